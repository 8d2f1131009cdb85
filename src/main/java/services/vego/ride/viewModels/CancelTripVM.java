package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import services.vego.ride.network.BaseNetwork;

/**
 * Relies entirely on the inherited network calls; it adds no members.
 */
public final class CancelTripVM extends BaseNetwork<Object> {

    public CancelTripVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }


}
