package services.vego.ride.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Registered by every screen while it is visible: when GPS is switched on, the "enable location"
 * dialog is closed.
 */
class GPSEnableReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The intent is not read and the current GPS state decides, so switching GPS off leaves
        // the dialog as it is.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GPSUtils.dismissDialog()
        }
    }
}
