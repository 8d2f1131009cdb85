package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import services.vego.ride.network.BaseNetwork;

/**
 * Adds nothing beyond the inherited network calls.
 */
public final class IncreasePriceVM extends BaseNetwork<Object> {

    public IncreasePriceVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }


}
