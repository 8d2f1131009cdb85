/*
 * Gives subclass fragments a shared-preferences helper, created in onCreate, along with a
 * connectivity check and a toast for when there is no network.
 */
package services.vego.ride.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.fragment.app.Fragment

import services.vego.ride.R
import services.vego.ride.utils.CommonUtils
import services.vego.ride.utils.SharedPreferenceHelper

open class BaseFragment : Fragment() {
    /**
     * Assigned in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Suppress("DEPRECATION")
    val isNetworkConnected: Boolean
        get() {
            // activity!! throws when the fragment is not attached, so read this only between
            // attach and detach.
            val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
        }

    fun noNetworkMessage() {
        CommonUtils.INSTANCE.showToast(R.string.no_internet_connection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(activity!!.baseContext).getInstance()
    }
}
