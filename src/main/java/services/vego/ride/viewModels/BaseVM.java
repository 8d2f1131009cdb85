/*
 * View model over BaseNetwork that registers the device with the backend. addDevice packs a token
 * and a details string into a map and hands that map to the inherited map-based addDevice.
 */
package services.vego.ride.viewModels;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import services.vego.ride.network.BaseNetwork;

public final class BaseVM extends BaseNetwork<Object> {

    public BaseVM(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final void addDevice(String info,String token) {
        Intrinsics.checkParameterIsNotNull(info, "mobileInfo");
        Intrinsics.checkParameterIsNotNull(token, "deviceToken");

        // The map keys are device_token, device_details and os. Because os is always the literal
        // Android, only the two arguments vary between calls.
        HashMap<String, String> data = new HashMap<>();
        data.put("device_token", token);
        data.put("device_details", info);
        data.put("os", "Android");

        addDevice(data);
    }
}
