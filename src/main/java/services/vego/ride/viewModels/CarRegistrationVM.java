package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import java.util.HashMap;

import services.vego.ride.network.BaseNetwork;

/**
 * The loading flag is set before each call so the UI shows a loader until the response arrives.
 */
public final class CarRegistrationVM extends BaseNetwork<Object> {
    public CarRegistrationVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }


    public final void getCarTypes() {
        setIsLoading(true);
        types();
    }

    /**
     * The map is sent as the request body unchanged.
     */
    public final void addCar(HashMap<String, String> map) {
        h_2.e(map, "map");
        setIsLoading(true);
        addNewCar(map);
    }
}
