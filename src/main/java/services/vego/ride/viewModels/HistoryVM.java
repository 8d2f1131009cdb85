package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import services.vego.ride.network.BaseNetwork;

/**
 * Adds nothing beyond the inherited network calls.
 */
public final class HistoryVM extends BaseNetwork<Object> {
    public HistoryVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }
}
