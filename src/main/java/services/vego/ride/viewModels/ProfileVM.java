package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import services.vego.ride.network.BaseNetwork;

public final class ProfileVM extends BaseNetwork<Object> {

    public ProfileVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }


}
