package services.vego.ride.viewModels;

import android.app.Application;

import f.z.c.h_2;

import java.util.HashMap;

import services.vego.ride.network.BaseNetwork;

/**
 * Registers this device with the backend through the network base class.
 */
public final class BaseVM extends BaseNetwork<Object> {

    public BaseVM(Application application) {
        super(application);
        h_2.e(application, "application");
    }

    /**
     * The check labels read "mobileInfo" and "deviceToken", so a null in either fails with those
     * names, not the parameter names.
     */
    public final void addDevice(String info,String token) {
        h_2.e(info, "mobileInfo");
        h_2.e(token, "deviceToken");

        HashMap<String, String> data = new HashMap<>();
        data.put("device_token", token);
        data.put("device_details", info);
        // The OS value is fixed, so every registration from this class reports Android.
        data.put("os", "Android");

        addDevice(data);
    }
}
