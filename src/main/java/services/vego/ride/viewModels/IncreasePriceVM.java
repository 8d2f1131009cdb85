/*
 * View model that adds nothing to BaseNetwork beyond a constructor that forwards the application
 * and then throws if it is null.
 */
package services.vego.ride.viewModels;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import services.vego.ride.network.BaseNetwork;

public final class IncreasePriceVM extends BaseNetwork<Object> {

    public IncreasePriceVM(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }


}
