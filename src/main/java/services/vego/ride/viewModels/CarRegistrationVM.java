/*
 * View model that starts two inherited requests, fetching car types and adding a car, and raises
 * the loading flag before each call.
 */
package services.vego.ride.viewModels;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import services.vego.ride.network.BaseNetwork;

public final class CarRegistrationVM extends BaseNetwork<Object> {
    public CarRegistrationVM(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }


    public final void getCarTypes() {
        setIsLoading(true);
        types();
    }

    public final void addCar(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The map reaches addNewCar unchanged. Only a null map is rejected, so an empty map is
        // still sent.
        setIsLoading(true);
        addNewCar(map);
    }
}
