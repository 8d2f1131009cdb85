/*
 * Base activity that the app's screens extend to share start-up, device registration,
 * background-service control and post-login routing. onCreate drops the title bar, keeps the
 * screen on, applies the stored language and creates the BaseVM view model. It also registers a
 * local "addDevice" receiver, so each such broadcast runs mobileInfo, which sends device details
 * and the stored device token through BaseVM.addDevice. sharedPreferenceHelper and baseViewModel
 * are set in onCreate, so mobileInfo and userStatus must only run after it. gpsReceiver listens
 * for location-provider changes between onStart and onStop. userStatus saves the logged-in user's
 * fields and replaces the task with the screen for their mode and status.
 */
package services.vego.ride.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.io.ByteArrayOutputStream

import org.json.JSONException
import org.json.JSONObject

import services.vego.ride.R
import services.vego.ride.models.register.UserInfoModel
import services.vego.ride.ui.activities.CarRegisterActivity
import services.vego.ride.ui.activities.DriverMainActivity
import services.vego.ride.ui.activities.DriverRegistrationActivity
import services.vego.ride.ui.activities.TripMapActivity
import services.vego.ride.ui.activities.UploadDocumentsActivity
import services.vego.ride.ui.activities.UserFreeActivity
import services.vego.ride.ui.activities.UserMainMapActivity
import services.vego.ride.ui.dialogs.MessageDialogFragment
import services.vego.ride.utils.CommonUtils
import services.vego.ride.utils.GPSEnableReceiver
import services.vego.ride.utils.GPSUtils
import services.vego.ride.utils.LanguageUtils
import services.vego.ride.utils.Listener.EnableGPSListener
import services.vego.ride.utils.LocationService
import services.vego.ride.utils.RiderService
import services.vego.ride.utils.SharedPreferenceHelper
import services.vego.ride.viewModels.BaseVM

/**
 * GPSUtils.checkLocationGPSEnabled receives this activity as its EnableGPSListener in onStart, so
 * enableSettings and exitDialog are the callbacks that check can reach.
 */
open class BaseActivity : AppCompatActivity(), EnableGPSListener {
    var mFirebaseAnalytics : FirebaseAnalytics? = null
    /**
     * Registered in onStart for LocationManager.PROVIDERS_CHANGED_ACTION and unregistered in
     * onStop and onDestroy; each unregister is wrapped in try because Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private val gpsReceiver = GPSEnableReceiver()
    private lateinit var baseViewModel : BaseVM
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferenceHelper : SharedPreferenceHelper

    override fun onCreate(savedInstanceState : Bundle?) {
        // requestWindowFeature has to run before any content is added to the window, so it comes
        // before super.onCreate and any setContentView in a subclass.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = Firebase.analytics
        // The !! throws NullPointerException if getInstance returns null, which stops onCreate.
        sharedPreferenceHelper = SharedPreferenceHelper(this).getInstance()!!
        // Falls back to "en" when no language has been stored.
        val language = sharedPreferenceHelper.getStringData("language","en")
        LanguageUtils.setLanguage(this,language, false)
        baseViewModel = ViewModelProviders.of(this).get(BaseVM::class.java)
        initiateSocket()
        // Stays registered from onCreate until onDestroy, so a broadcast can trigger mobileInfo
        // even while this screen is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(addDevice, IntentFilter("addDevice"))

    }

    /**
     * Resolves a content uri to a file path by reading the MediaStore DATA column of the first
     * matching row.
     */
    fun getAbsolutePath(uri : Uri?) : String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // managedQuery ties the cursor to this activity's lifecycle. A null uri or cursor gives
        // null, and so does an empty result, where moveToFirst finds no row to read.
        val cursor : Cursor? = if (uri == null) null else managedQuery(uri, projection, null, null, null)
        return if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider returns no
            // DATA column.
            val column_index : Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) cursor.getString(column_index) else null
        } else null
    }


    /**
     * Saves the bitmap into the device's MediaStore images and returns the new entry's uri as
     * parsed from the returned string.
     */
    fun getImageUri(inContext : Context, inImage : Bitmap) : Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The current time in milliseconds is used as the image title. insertImage returns null
        // when it fails, and then so does this.
        val path : String? = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, System.currentTimeMillis().toString(), null)
        return path?.let { Uri.parse(it) }
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the && stops before the !! is reached, and the result is false.
     */
    fun isNetworkConnected() : Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    private fun initiateSocket() {

    }

    /**
     * true starts LocationService with "start_foreground_action" unless it is already running;
     * false sends "stop_foreground_action" through startService only if it is running, so the
     * service handles stopping itself. A repeated call in either direction does nothing.
     */
    fun locationService(value: Boolean){
        var locationServiceIntent: Intent
        if (value){
            if (!CommonUtils.INSTANCE.isMyServiceRunning(this,LocationService::class.java)){
                locationServiceIntent = Intent(this,LocationService::class.java)
                locationServiceIntent.action = "start_foreground_action"
                // From Android 8.0 (API 26) startForegroundService is used, which requires the
                // started service to call startForeground shortly after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(locationServiceIntent)
                }else{
                    startService(locationServiceIntent)
                }
            }
        }else{
             if (CommonUtils.INSTANCE.isMyServiceRunning(this, LocationService::class.java)){
                locationServiceIntent = Intent(this,LocationService::class.java)
                locationServiceIntent.action = "stop_foreground_action"
                startService(locationServiceIntent)
            }
        }
    }

    /**
     * Same start and stop pattern as locationService, applied to RiderService.
     */
    fun riderService(
        value: Boolean) {
        var riderServiceIntent: Intent
        if (value){
            if (!CommonUtils.INSTANCE.isMyServiceRunning(this,RiderService::class.java)){
                riderServiceIntent = Intent(this,RiderService::class.java)
                riderServiceIntent.action = "start_foreground_action"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(riderServiceIntent)
                }else{
                    startService(riderServiceIntent)
                }
            }
        }else{
            if (CommonUtils.INSTANCE.isMyServiceRunning(this, RiderService::class.java)){
                riderServiceIntent = Intent(this,RiderService::class.java)
                riderServiceIntent.action = "stop_foreground_action"
                startService(riderServiceIntent)
            }
        }
    }

    /**
     * Without a network only the no-network dialog is shown; with a network and an empty
     * "deviceToken" nothing happens. Otherwise the data sent looks like
     * {"manufacturer":…,"model":…,"release":…,"versionName":…} together with the token.
     */
    fun mobileInfo() {
        val deviceToken =
            sharedPreferenceHelper.getStringData("deviceToken", "")
        if (isNetworkConnected()) {
            if (!CommonUtils.INSTANCE.isEmpty(deviceToken)) {
                val pinfo = packageManager.getPackageInfo(packageName, 0)
                val mobileDetails = JSONObject()
                try {
                    mobileDetails.put("manufacturer", Build.MANUFACTURER)
                    mobileDetails.put("model", Build.MODEL)
                    mobileDetails.put("release", Build.VERSION.RELEASE)
                    mobileDetails.put("versionName", pinfo.versionName)
                    val mobileInfo = mobileDetails.toString()
                    baseViewModel.addDevice(mobileInfo, deviceToken)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else {
            noNetworkMessage()
        }
    }

    /**
     * Opens the system location settings screen so the user can turn location on.
     */
    override fun enableSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Sends the user to the home screen without finishing this activity; because it starts from
     * the application context, FLAG_ACTIVITY_NEW_TASK is required.
     */
    override fun exitDialog() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }

    /**
     * The dialog is shown only while MyApp.isActivityVisible() returns true; any exception from
     * building or showing it, such as showing after the state was saved, is swallowed, and then no
     * dialog appears.
     */
    fun noNetworkMessage() {
        if ((MyApp.Companion).isActivityVisible()) {
            try {
                val dialogTitle = getString(R.string.no_internet)
                val dialogMessage = getString(R.string.no_internet_connection)
                val dialog = (MessageDialogFragment.Companion).newInstance(dialogTitle, dialogMessage)
                dialog.show(supportFragmentManager, "")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Receiver for the local "addDevice" broadcast registered in onCreate; every broadcast it
     * receives repeats the whole mobileInfo check and send.
     */
    private val addDevice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context : Context, intent : Intent) {
            mobileInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addDevice)

        try {
            // onStop has normally unregistered gpsReceiver already, so this call usually throws
            // and the catch absorbs it.
            unregisterReceiver(gpsReceiver)
        } catch (e : Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        (MyApp.Companion).activityPaused()
    }

    override fun onResume() {
        super.onResume()
        (MyApp.Companion).activityResumed()
    }

    override fun onStart() {
        super.onStart()
        // Checks GPS state with this activity as the listener before listening for later provider
        // changes.
        GPSUtils.checkLocationGPSEnabled(this, this)
        registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(gpsReceiver)
        } catch (e : Exception) {

        }
    }

    // Stores the user's details and opens the screen matching their mode and status.
    fun userStatus(userInfoModel: UserInfoModel) {
        // token_id is stored only when present; any exception while reading it is swallowed so the
        // remaining fields are still saved.
        try {
            if (userInfoModel.user.token_id != null) {
                sharedPreferenceHelper.setStringData("token_id",userInfoModel.user.token_id)
            }
        }catch (e : Exception){

        }
        sharedPreferenceHelper.setStringData("userMode", userInfoModel.user.mode)
        sharedPreferenceHelper.setStringData("name", userInfoModel.user.name)
        sharedPreferenceHelper.setStringData("id", userInfoModel.user.id.toString())
        sharedPreferenceHelper.setBooleanData("isAdmin",userInfoModel.user.isAdmin)
        // The !! throws NullPointerException when currency is null, which ends userStatus before
        // any screen is opened.
        sharedPreferenceHelper.setStringData("currency", userInfoModel.user.currency!!)
        // With no country, the nullable toString stores the text "null"; the next line records
        // whether the country is null.
        sharedPreferenceHelper.setStringData("country_id", userInfoModel.user.country?.id.toString())
        Constants.Companion_2.setCountryIsNull(userInfoModel.user.country == null)

        // When there is no avatar, any previously stored "userImage" is left unchanged.
        if (userInfoModel.user.avatar != null){
            sharedPreferenceHelper.setStringData("userImage", userInfoModel.user.avatar.url)
        }
        // Only the exact mode "Driver" takes the driver branch; any other mode, including null, is
        // routed as a customer.
        if (userInfoModel.user.mode == "Driver") {
            val intent : Intent?
            when (userInfoModel.user.status) {
                "driverNotRegistered" -> {
                    intent = Intent(this, DriverRegistrationActivity::class.java)
                    // NEW_TASK with CLEAR_TASK makes the new screen the only one in the task, and
                    // finish() ends this one, so Back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("driver_status",userInfoModel.user.isOnline)
                    startActivity(intent)
                    finish()
                }
                "driverRegistered" -> {
                    // "driverRegistered" and "driverDocsUploaded" both open CarRegisterActivity
                    // with no extras.
                    intent = Intent(this, CarRegisterActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                "driverDocsUploaded" -> {
                    intent = Intent(this, CarRegisterActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                "driverBlocked" -> {
                    // "driverBlocked" and "driverPendingApproval" both open DriverMainActivity
                    // with the status, the statusDetails title and description under
                    // "blocked_title" and "blocked_desc", and the online flag.
                    intent = Intent(this, DriverMainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("user_status", userInfoModel.user.status)
                    intent.putExtra("blocked_title", userInfoModel.user.statusDetails.title)
                    intent.putExtra("blocked_desc", userInfoModel.user.statusDetails.description)
                    intent.putExtra("driver_status",userInfoModel.user.isOnline)
                    startActivity(intent)
                    finish()
                }
                "driverAvailable" -> {
                    intent = Intent(this, DriverMainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("driver_status",userInfoModel.user.isOnline)
                    intent.putExtra("user_status", userInfoModel.user.status)
                    startActivity(intent)
                    finish()
                }
                "driverHasCar" -> {
                    // A driver with status "driverHasCar" is sent on to upload documents.
                    intent = Intent(this, UploadDocumentsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                "driverPendingApproval" -> {
                    intent = Intent(this, DriverMainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("user_status", userInfoModel.user.status)
                    intent.putExtra("blocked_title", userInfoModel.user.statusDetails.title)
                    intent.putExtra("blocked_desc", userInfoModel.user.statusDetails.description)
                    intent.putExtra("driver_status",userInfoModel.user.isOnline)
                    startActivity(intent)
                    finish()
                }
                else -> {
                    // Any other driver status, including null, opens the trip map with the trip
                    // under "new_request" and the status under "trip_status".
                    intent = Intent(this, TripMapActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("new_request", userInfoModel.user.trip)
                    intent.putExtra("trip_status", userInfoModel.user.status)
                    startActivity(intent)
                    finish()


                }
            }
        } else {
            val intent : Intent?
            when (userInfoModel.user.status) {
                "customerBlocked" -> {
                    // A blocked customer sees UserFreeActivity with the block title and
                    // description instead of a trip.
                    intent = Intent(this, UserFreeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("user_status", userInfoModel.user.status)
                    intent.putExtra("blocked_title", userInfoModel.user.statusDetails.title)
                    intent.putExtra("blocked_desc", userInfoModel.user.statusDetails.description)
                    startActivity(intent)
                    finish()


                }
                "tripRequested", "customerAvailable" -> {
                    // Both "tripRequested" and "customerAvailable" open UserFreeActivity with the
                    // current trip and the status.
                    intent = Intent(this, UserFreeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("new_request", userInfoModel.user.trip)
                    intent.putExtra("user_status", userInfoModel.user.status)
                    startActivity(intent)
                    finish()
                }
                else -> {
                    // Any other customer status, including null, opens UserMainMapActivity with
                    // the trip and the status.
                    intent = Intent(this, UserMainMapActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("new_request", userInfoModel.user.trip)
                    intent.putExtra("user_status", userInfoModel.user.status)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
