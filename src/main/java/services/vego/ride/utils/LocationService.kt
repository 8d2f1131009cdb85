/*
 * Runs a foreground service that sends the device's GPS fixes over a socket and turns the server's
 * "notification" events into notifications, activity launches and local broadcasts. onCreate posts
 * the ongoing notification and registers fused location updates. Every fix is saved to preferences
 * and sent as "getNearestDrivers", while "setCurrentLocation" goes out only on the first fix,
 * after moving more than 20 metres, or after more than ten held-back fixes. The
 * "start_foreground_action" intent or a sticky restart attaches the event listener and connects
 * the socket, and "stop_foreground_action" stops the notification, the service, the socket and the
 * updates. Each event is parsed into a SocketModel and dispatched by its title, and MyApp flags
 * are checked and set so that a repeated stage event is ignored while its flag stays true.
 */
package services.vego.ride.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import services.vego.ride.R
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.models.SocketModel
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.network.NetworkInitialize
import services.vego.ride.ui.activities.NewRequestFullActivity
import services.vego.ride.ui.activities.SplashScreenActivity
import services.vego.ride.ui.activities.TripCancelledActivity
import services.vego.ride.ui.activities.UserMainMapActivity

/**
 * Started, not bound. All its state lives in this instance, so a sticky restart begins again with
 * firstRead true and a zero counter.
 */
class LocationService : Service() {

    /**
     * Set in onCreate before location updates are registered, which the !! uses in onNewLocation
     * and the emit methods depend on. onMessageReceived replaces it with another getInstance
     * result.
     */
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Stays true until one fix has been handled without an exception. While it is true, the fix is
     * emitted with no distance check, and a throw before the end of onNewLocation leaves it true
     * for the next fix.
     */
    private var firstRead = true
    /**
     * Together with currentLng, this is the position of the last "setCurrentLocation" emit, not of
     * the last fix received. The 20-metre test measures from here.
     */
    private var currentLat: Double = 0.0
    private var currentLng: Double = 0.0
    /**
     * Taken from the first fix, and afterwards only from fixes whose speed is above 3
     * (Location.speed is in metres per second).
     */
    private var bearing: Double = 0.0
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * Counts fixes held back in a row since the last emit. An emit resets it to 0, each held fix
     * adds 1, and the test is "> 10", so the twelfth fix within 20 metres is sent anyway: about 36
     * seconds at the 3-second interval.
     */
    private var locationTries: Int = 0

    /**
     * Fetched once when the instance is built. A null socket makes the emit methods log and skip,
     * and the ?. calls in initiateSocket then do nothing.
     */
    private var socket: Socket? = NetworkInitialize.INSTANCE.provideSocket()

    // Listener for the socket "notification" event
    private val notification = Emitter.Listener {
        Log.e("SOCKET-NOTIFICATION", it[0].toString())
        if (it[0] != null) {
            if (it.isNotEmpty()) {
                // The first argument is turned into a string and parsed into a SocketModel; a null
                // result drops the event without any further action.
                val socketModel = JsonUtils.INSTANCE.getSingleObject(it[0].toString(), SocketModel::class.java)
                if (socketModel != null) {
                    // Inside this lambda, this is the service, so it serves as the Context. Title,
                    // body and model come straight from the parsed event.
                    onMessageReceived(this, socketModel.title, socketModel.body, socketModel.model)
                }
            }
        }
    }

    /**
     * Called only from onCreate. On API 23+ it returns without registering when neither fine nor
     * coarse location is granted, and nothing retries, so permission granted later takes effect
     * only when the service is created again.
     */
    private fun initializeGps() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mLocationRequest = LocationRequest()
        // update interval in milliseconds
        mLocationRequest!!.setInterval(3000)
        // Asks for a fix about every 3000 ms at high accuracy; the 20-metre and held-fix rules in
        // onNewLocation count against this pace.
        mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the newest location of each result batch is handled; any earlier ones in
                // the batch are skipped.
                onNewLocation(locationResult.getLastLocation())
            }
        }
        // Looper.myLooper() is the main looper here, since onCreate runs on the main thread, so
        // onNewLocation runs there too.
        mFusedLocationClient!!.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
    }

    /**
     * A null fix does nothing. For any other fix, it stores the coordinates, may emit the current
     * location, and then always asks for the nearest drivers.
     */
    private fun onNewLocation(location: Location?) {
        if (location != null) {
            try {
                Log.e("LocationService", "onLocationChanged -->" + location.latitude + " - " + location.longitude)
                // Saved as strings on every fix, before any filtering, so the stored position is
                // the newest one even when no emit follows.
                sharedPreferenceHelper!!.setStringData("last_lat", location.latitude.toString())
                sharedPreferenceHelper!!.setStringData("last_lng", location.longitude.toString())
                if (firstRead) {
                    bearing = location.bearing.toDouble()
                    currentLat = location.latitude
                    currentLng = location.longitude
                    emitCurrentLocation(location)
                } else {
                    // Example: with the last emit at point A, a fix 25 m away gives 25 > 20 and is
                    // emitted. A fix 15 m away is held back and adds 1 to locationTries, unless
                    // the counter is already above 10.
                    val distance = distanceBetween(currentLat, currentLng, location.latitude, location.longitude)
                    if (location.speed > 3) {
                        bearing = location.bearing.toDouble()
                    }
                    if (distance > 20 || locationTries > 10) {
                        Log.e("LocationService", "onLocationChangedDistance -->$distance")
                        currentLat = location.latitude
                        currentLng = location.longitude
                        emitCurrentLocation(location)
                        locationTries = 0
                    } else {
                        locationTries += 1
                    }
                }
                // Sent for every fix, held back or not, so the nearest-driver query runs at the
                // full update rate.
                emitGetNearestDrivers(location)
                firstRead = false
            } catch (e: Exception) {
                Log.e("onLocationChanged", e.toString())
            }
        }
    }

    /**
     * Returning null means clients cannot bind; the service is driven only through start intents
     * and their actions.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        sharedPreferenceHelper = SharedPreferenceHelper(this).getInstance()
        // Goes to the foreground with notification id 110 before registering for locations. Below
        // API 26 a blank Notification is passed and getNotification is not called.
        startForeground(110, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getNotification() else Notification())
        initializeGps()
    }

    /**
     * Intents with any other action do nothing here. Both try blocks print or discard their
     * exceptions, so the method always reaches return START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (intent != null) {
                when {
                    intent.action == "start_foreground_action" -> {
                        Log.i("LocationService", "Received Start Foreground Intent")
                        // Attaching and connecting here is what lets server events reach
                        // onMessageReceived. The emit methods also connect the socket but never
                        // attach the listener.
                        initiateSocket()
                    }
                    intent.action == "stop_foreground_action" -> {
                        Log.i("LocationService", "Received Stop Foreground Intent")
                        // Stops everything, including this service itself.
                        stopLocationChange()
                    }
                }
            } else {
                // A sticky restart after the system killed the service: it was started, so the
                // socket opens again.
                initiateSocket()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.toString()
        }
        // START_STICKY makes the system recreate the service after it is killed, with a null
        // intent. That path runs onCreate and GPS again and initiateSocket above.
        return START_STICKY
    }

    /**
     * Location.distanceTo between the two points, in metres as a Float.
     */
    private fun distanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // Only latitude and longitude are set on the two throwaway Location objects, which is all
        // distanceTo needs to give the distance in metres.
        val locationA = Location("")
        locationA.latitude = lat1
        locationA.longitude = lon1

        val locationB = Location("")
        locationB.latitude = lat2
        locationB.longitude = lon2
        return locationB.distanceTo(locationA)
    }

    /**
     * The payload holds tokenId and tripId from preferences, each "-1" when unset, plus the fix's
     * latitude, longitude and bearing. It is sent as "setCurrentLocation".
     */
    private fun emitCurrentLocation(location: Location) {
        val data = JSONObject()
        data.put("tokenId", sharedPreferenceHelper!!.getStringData("token_id", "-1"))
        data.put("latitude", location.latitude)
        data.put("longitude", location.longitude)
        data.put("bearing", location.bearing)
        data.put("tripId", sharedPreferenceHelper!!.getStringData("tripId", "-1"))
        if (socket != null) {
            // reconnect when the socket is not connected
            if (socket?.connected() == false) {
                // connect() is only requested here; the emit follows at once without waiting for
                // the connection to finish.
                socket!!.connect()
            }
            Log.d("EmitCurrentLocation", "${socket?.connected()}")
            socket?.emit("setCurrentLocation", data)
        } else {
            Log.d("EmitCurrentLocation", "socket null")
        }
    }

    /**
     * Same payload minus bearing, sent as "getNearestDrivers" on every fix.
     */
    private fun emitGetNearestDrivers(location: Location) {
        val data = JSONObject()
        data.put("tokenId", sharedPreferenceHelper!!.getStringData("token_id", "-1"))
        data.put("latitude", location.latitude)
        data.put("longitude", location.longitude)
        data.put("tripId", sharedPreferenceHelper!!.getStringData("tripId", "-1"))
        if (socket != null) {
            // reconnect when the socket is not connected
            if (socket?.connected() == false) {
                socket!!.connect()
            }
            Log.d("emitGetNearestDrivers", "${socket?.connected()}")
            socket?.emit("getNearestDrivers", data)
        } else {
            Log.d("emitGetNearestDrivers", "socket null")
        }
    }

    private fun initiateSocket() {
        try {
            // The listener is attached whether or not a fix has already connected the socket;
            // taken off first, so starting again adds no second listener.
            socket?.off("notification", notification)
            socket?.on("notification", notification)
            // With a null socket, the comparison null == false is false, so connect is skipped as
            // well.
            if (socket?.connected() == false) {
                Log.d("LocationService", "InitiateSocket")
                socket?.connect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disconnects and removes the notification listener; initiateSocket attaches it again on the
     * next start action.
     */
    private fun stopSocket() {
        socket!!.disconnect()
        socket!!.off("notification", notification)
    }

    companion object {
        private const val TAG = "LocationService"
    }

    /**
     * Id of the channel for the foreground notification, created in getNotification. It is
     * separate from the string-resource channels used by sendNotificationWithIntent.
     */
    private val channelId = "1122334455662020"

    /**
     * Location updates are removed last here; if stopSocket throws, onDestroy (after stopSelf)
     * still removes them.
     */
    private fun stopLocationChange() {
        // stopForeground(true) also removes the ongoing notification. stopSelf only schedules the
        // stop, so the lines below still run first.
        stopForeground(true)
        stopSelf()
        stopSocket()
        try {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // However the service stops, the fixes stop with it.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Builds the ongoing notification, which opens SplashScreenActivity through a back stack from
     * TaskStackBuilder. onCreate calls it only on API 26 and above, where the channel is created
     * first at default importance.
     */
    private fun getNotification(): Notification {
        val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "VeGo", NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists does not make a second one, so repeating this
            // on every service creation is harmless.
            notificationManager.createNotificationChannel(channel)
            val intent = Intent(
                this.applicationContext,
                SplashScreenActivity::class.java
            )
            val resultPendingIntent = TaskStackBuilder.create(this).run {
                addParentStack(SplashScreenActivity::class.java)
                addNextIntent(intent)
                // Request code 0 with FLAG_UPDATE_CURRENT: a matching existing PendingIntent is
                // kept and given this intent's extras.
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val builder = Notification.Builder(this)
            builder.setSmallIcon(R.drawable.app_logo)
                .setContentTitle("VeGo Ride")
                .setContentText("VeGo Is Running")
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
            // Needed on API 26+, where a notification without a valid channel is not shown.
            builder.setChannelId(channelId)
            builder.build()
        } else {
            val intent = Intent(
                this.applicationContext,
                SplashScreenActivity::class.java
            )
            val resultPendingIntent = TaskStackBuilder.create(this).run {
                addParentStack(SplashScreenActivity::class.java)
                addNextIntent(intent)
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val builder = Notification.Builder(this)
            builder.setSmallIcon(R.drawable.app_logo)
                .setContentTitle("VeGo Ride")
                .setContentText("VeGo Is Running")
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
            builder.build()
        }
    }

    /**
     * Dispatches one server event by title; an empty title does nothing. Driver requests go only
     * to drivers. Stage events need a model and an unset MyApp flag, and notify only when userMode
     * is "Customer". Approval and blocking restart the app, and unknown titles post a plain
     * notification.
     */
    private fun onMessageReceived(context: Context, title: String, body: String, model: NewRequestModel?) {
        var intent: Intent
        // Replaces the helper from onCreate with a new getInstance result for the given context,
        // which is this service when called from the listener.
        this.sharedPreferenceHelper = SharedPreferenceHelper(context).getInstance()
        if (title.isNotEmpty()) {
            // Read fresh for each event. It is "" when unset, which matches neither "Driver" nor
            // "Customer".
            val userType = sharedPreferenceHelper?.getStringData("userMode", "")
            var showNotification = false
            when (title) {
                "tripSentToDriver" -> {
                    if (userType == "Driver") {
                        (MyApp.Companion).resetFlags()
                        // Only drivers pass the model on. No notification is added at this point,
                        // because onNewRequest posts its own.
                        onNewRequest(body, model!!)
                        showNotification = false
                    }
                }
                "tripAccepted" -> {
                    // The flag is set for any user type, so a driver receiving this event marks
                    // the stage handled without seeing a notification. tripArrived, tripStarted,
                    // tripEnded and tripRated follow the same pattern.
                    if (model != null && !(MyApp.Companion).isAccepted) {
                        (MyApp.Companion).isAccepted = true
                        if (userType == "Customer") {
                            showNotification = true
                        }
                    }
                }
                "tripArrived" -> {
                    if (model != null && !(MyApp.Companion).isArrived) {
                        (MyApp.Companion).isArrived = true
                        if (userType == "Customer") {
                            showNotification = true
                        }
                    }
                }
                "tripStarted" -> {
                    if (model != null && !(MyApp.Companion).isStarted) {
                        (MyApp.Companion).isStarted = true
                        if (userType == "Customer") {
                            showNotification = true
                        }
                    }
                }
                "tripCancelled" -> {
                    // Needs no model. isCanceled is set even when the cancel screen is visible,
                    // and in that case nothing else is done for the event.
                    if (!(MyApp.Companion).isCanceled) {
                        (MyApp.Companion).isCanceled = true
                        if (!(MyApp.Companion).cancelActivityVisible) {
                            (MyApp.Companion).resetFlags()
                            tripCancelled(body)
                        }
                        showNotification = false
                    }
                }
                "tripEnded" -> {
                    if (model != null && !(MyApp.Companion).isEnded) {
                        (MyApp.Companion).isEnded = true
                        if (userType == "Customer") {
                            showNotification = true
                        }
                    }
                }
                "tripRated" -> {
                    if (model != null && !(MyApp.Companion).isRated) {
                        (MyApp.Companion).isRated = true
                        if (userType == "Customer") {
                            showNotification = true
                        }
                    }
                }
                "driverApproved" -> {
                    // Approval and blocking are handled the same way, for either user type.
                    restartApplication(body)
                }
                "driverBlocked" -> {
                    restartApplication(body)
                }
                else -> {
                    // Any other title posts the body on the default channel, and tapping it opens
                    // the splash screen.
                    intent = Intent(this, SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sendNotificationWithIntent(this, body, intent, R.string.default_notification_channel_id)
                }
            }

            if (showNotification) {
                // Customer status events are taken only with their model (the checks above), so
                // the !! holds and an event without one leaves its flag unset.
                tripStatus(body, title, model!!)
            }

        }

    }

    /**
     * channel_id is a string resource id. Its text serves as both the channel id and the channel
     * name, and the integer itself is the notification id, so a new notification on the same
     * resource replaces the previous one.
     */
    private fun sendNotificationWithIntent(context: Context, notificationBody: String, notificationIntent: Intent, channel_id: Int) {
        // Every call uses request code 1 with FLAG_ONE_SHOT, so each PendingIntent can be sent
        // only once.
        val pendingIntent = PendingIntent.getActivity(
            context, 1 /* Request code */, notificationIntent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val notificationChannelId = context.getString(channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // NotificationCompat builder
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.app_logo) // small icon
            .setContentText(notificationBody) // content text
            .setPriority(NotificationCompat.PRIORITY_HIGH) // high priority
            .setAutoCancel(true) // auto cancel
            .setContentTitle(context.getString(R.string.app_name)) // content title
            .setSound(defaultSoundUri) // sound
            .setContentIntent(pendingIntent) // content intent
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody)) // big text style

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    notificationChannelId,
                    context.getString(channel_id),
                    NotificationManager.IMPORTANCE_HIGH
                )
            // Recreating an existing channel does not create a second one; it is made on first use
            // of each resource.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(channel_id /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Queues a driver's new trip request only when no trip is stored. tripId "-1" means none,
     * either unset or cleared by tripCancelled. A null helper yields null here, which is not "-1",
     * so the request is dropped.
     */
    private fun onNewRequest(body: String, model: NewRequestModel) {
        val tripId: String? = sharedPreferenceHelper?.getStringData("tripId", "-1")
        if (tripId == "-1") {
            Constants.Companion_2.addNewRequest(model)
            // When the accept/reject screen is already visible, the model is only added to the
            // queue, with no launch and no notification.
            if (!(MyApp.Companion).acceptRejectVisible) {
                val intent = Intent(this, NewRequestFullActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                // The notification reuses the launch intent, so tapping it opens the same request
                // screen.
                sendNotificationWithIntent(this, body, intent, R.string.new_trip_notification_channel_id)
            }
        }
    }

    /**
     * Used for approval or blocking: it calls resetFlags, opens the splash screen in a new task
     * right away, and posts the body on the status channel.
     */
    private fun restartApplication(body: String) {
        (MyApp.Companion).resetFlags()
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        sendNotificationWithIntent(this, body, intent, R.string.status_notification_channel_id)
    }

    private fun tripCancelled(body: String) {
        // Setting tripId back to "-1" is what lets onNewRequest accept the next request.
        sharedPreferenceHelper?.setStringData("tripId", "-1")
        val notificationIntent = Intent(this, TripCancelledActivity::class.java)
        // The local broadcast reaches only receivers in this app's process that are registered for
        // "tripCancelled".
        val intentLocal = Intent("tripCancelled")
        // local broadcast
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intentLocal)
        sendNotificationWithIntent(this, body, notificationIntent, R.string.trip_cancelled_notification_channel_id)
        // The cancelled screen opens directly only while an app activity is visible; otherwise
        // only the notification leads there.
        if ((MyApp.Companion).isActivityVisible) {
            val cancelledIntent = Intent(this, TripCancelledActivity::class.java)
            cancelledIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(cancelledIntent)
        }
    }

    /**
     * Records the model's trip as current, posts the body on the user trip channel, and broadcasts
     * "tripDetails" with the model and with the stage title as user_status.
     */
    private fun tripStatus(body: String, status: String, model: NewRequestModel) {
        // After this, the stored id is no longer "-1", so onNewRequest ignores requests until a
        // cancel sets it back.
        sharedPreferenceHelper?.setStringData("tripId", model.tripId!!)
        val notificationIntent = Intent(this, SplashScreenActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendNotificationWithIntent(this, body, notificationIntent, R.string.user_trip_notification_channel_id)
        val intentLocal = Intent("tripDetails")
        intentLocal.putExtra("new_request", model)
        intentLocal.putExtra("user_status", status)
        // local broadcast
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intentLocal)
        // Opens the map screen with a cleared task only when an app activity is visible but the
        // map itself is not. When the map is showing, the broadcast carries the update instead.
        if ((MyApp.Companion).isActivityVisible && !(MyApp.Companion).userMainActivityVisible) {
            val statusIntent = Intent(this, UserMainMapActivity::class.java)
            statusIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            statusIntent.putExtra("new_request", model)
            statusIntent.putExtra("user_status", status)
            startActivity(statusIntent)
        }
    }
}
