/*
 * Reports whether the active network is connected, using the application context obtained from
 * MyApp.
 */
package services.vego.ride.utils

import android.content.Context
import android.net.ConnectivityManager
import services.vego.ride.base.MyApp

object InternetUtils {


    fun isNetworkConnected(): Boolean {
        val cm = (MyApp.Companion).getContext()?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // No active network gives false rather than an error.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }
}
