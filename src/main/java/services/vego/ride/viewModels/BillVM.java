package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import services.vego.ride.network.BaseNetwork;

/**
 * Holds no logic beyond the inherited network calls.
 */
public final class BillVM extends BaseNetwork<Object> {
    public BillVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }
}
