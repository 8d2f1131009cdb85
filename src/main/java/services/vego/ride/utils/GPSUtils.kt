/*
 * Checks whether GPS location is switched off on a device that has a GPS provider, and if so shows
 * a dialog whose two buttons report back through a listener. checkLocationGPSEnabled is the entry
 * point: it closes and forgets any earlier dialog, stores the listener in this singleton, then
 * either builds and shows the dialog and returns false, or returns true. The dialog and listener
 * live in shared object state, so each check replaces what the previous one left.
 */
package services.vego.ride.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import services.vego.ride.R
import services.vego.ride.utils.Listener.EnableGPSListener

object GPSUtils {

    private var dialogLocation: Dialog? = null

    private var listener: EnableGPSListener? = null

    /**
     * Reuses a held dialog by reshowing it if hidden, otherwise builds a new one; button clicks
     * read the shared listener at click time, so it must be set beforehand.
     */
    private fun enableLocationDialog(mContext: Context) {
        dialogLocation?.dismiss()
        if (dialogLocation == null) {
            dialogLocation = Dialog(mContext)
            dialogLocation?.setContentView(R.layout.dialog_enable_location)

            dialogLocation?.let { dialogLocation ->
                if (dialogLocation.window != null) {
                    val window = dialogLocation.window!!
                    // Colour value 0 is fully transparent, so only the layout's own background
                    // shows.
                    window.setBackgroundDrawable(ColorDrawable(0))

                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val btnExitDialog = dialogLocation.findViewById<View>(R.id.btn_exit_locationdialog)
                btnExitDialog.setOnClickListener { listener!!.exitDialog() }
                val btnSettings = dialogLocation.findViewById<View>(R.id.btn_setting_locationdialog)
                btnSettings.setOnClickListener { listener!!.enableSettings() }

                // Back presses and outside taps cannot close it; closing is left to the listener
                // callbacks or dismissDialog.
                dialogLocation.setCancelable(false)
                dialogLocation.show()
                dialogLocation.setCanceledOnTouchOutside(false)
            }
        } else {
            val dialog = dialogLocation as Dialog
            if (!dialog.isShowing) dialog.show()
        }
    }

    /**
     * A device without GPS hardware lists no GPS provider, so no dialog is shown there.
     */
    private fun hasGPSDevice(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.allProviders
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    fun checkLocationGPSEnabled(
        context: Context,
        enableGPSAndInternetListener: EnableGPSListener
    ): Boolean {
        // An earlier dialog still on its screen is closed before it is forgotten.
        dialogLocation?.let { if (it.window?.decorView?.isAttachedToWindow == true) it.dismiss() }
        dialogLocation = null
        listener = enableGPSAndInternetListener
        val manager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // False only when GPS is off and a GPS provider exists; a device lacking GPS returns true
        // even with location off.
        return if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            hasGPSDevice(context)
        ) {
            enableLocationDialog(context)
            false
        } else {
            dialogLocation?.let {
                if (it.isShowing) {
                    it.setCancelable(true)
                    it.dismiss()
                }
            }

            true
        }
    }

    /**
     * Hides the held dialog but keeps the reference; does nothing when none is held.
     */
    fun dismissDialog() {
        if (dialogLocation != null) {
            dialogLocation?.dismiss()
        }
    }

}
