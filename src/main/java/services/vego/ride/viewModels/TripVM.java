/*
 * Adds nothing to BaseNetwork except a constructor that passes the Application to it.
 */
package services.vego.ride.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;

import services.vego.ride.network.BaseNetwork;

public final class TripVM extends BaseNetwork<Object> {

    public TripVM(@NonNull Application application) {
        super(application);
    }
}
