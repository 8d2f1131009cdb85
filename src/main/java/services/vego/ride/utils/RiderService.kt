/*
 * Runs a foreground Android service that keeps a socket open during a trip and turns the server's
 * "notification" events into system notifications, local broadcasts and activity launches. A start
 * command with action "start_foreground_action", or a sticky restart with a null intent, connects
 * the socket and registers the listener; "stop_foreground_action" leaves the foreground, stops the
 * service and disconnects. Each event is parsed into a SocketModel and routed by its title in
 * onMessageReceived. That routing uses one-shot flags on MyApp.Companion so that each trip status
 * is acted on once until resetFlags re-arms them. The stored token, user mode and trip id go
 * through SharedPreferenceHelper.
 */
package services.vego.ride.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

import services.vego.ride.R
import services.vego.ride.base.MyApp
import services.vego.ride.models.SocketModel
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.network.NetworkInitialize
import services.vego.ride.ui.activities.SplashScreenActivity
import services.vego.ride.ui.activities.TripCancelledActivity
import services.vego.ride.ui.activities.UserMainMapActivity

class RiderService : Service() {

    /**
     * TAG labels every log line of the service; CHANNEL_ID is the channel of the ongoing
     * foreground notification built by getNotification.
     */
    companion object {
        private const val TAG = "RiderService"
        private const val CHANNEL_ID = "1122334455662020"
    }

    /**
     * One socket instance is taken when the service object is built, and both initiateSocket and
     * stopSocket work on it, so the listener removed on stop is the one that was added on start.
     */
    private var socket: Socket? = NetworkInitialize.INSTANCE.provideSocket()
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null

    /**
     * Returning null means the service can only be started with intents, not bound to.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The helper is set before any start command arrives, because initiateSocket reads the
        // token from it.
        sharedPreferenceHelper = SharedPreferenceHelper(this).getInstance()
        val notification: Notification
        // From Android O on, a notification needs a channel, which getNotification creates; older
        // versions get a bare Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = getNotification("VeGo Ride")
        } else {
            notification = Notification()
        }
        // Id 110 belongs to the ongoing "You are in trip" notification, while event notifications
        // use their channel resource id as id.
        startForeground(110, notification)
    }

    /**
     * The action string selects the work; an intent with any other action does nothing, yet
     * START_STICKY is still returned.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (intent != null) {
                if (intent.action == "start_foreground_action") {
                    Log.i(TAG, "Received Start Foreground Intent ")
                    initiateSocket()
                } else if (intent.action == "stop_foreground_action") {
                    Log.i(TAG, "Received Stop Foreground Intent")
                    stopLocationChange()
                }
            } else {
                // A sticky restart after the system killed the service: it was started, so the
                // socket opens again.
                initiateSocket()
            }
        } catch (e: Exception) {
            // The exception is caught, so a failure while connecting does not crash the start
            // command.
            e.printStackTrace()
        }
        try {
            // The result of the superclass call is ignored; this method's own return value is what
            // the system uses.
            super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.toString()
        }

        // START_STICKY asks the system to recreate the service after it is killed; the restart may
        // deliver a null intent, which opens the socket as the start action does.
        return Service.START_STICKY
    }

    /**
     * private function to get notification for the service
     */
    private fun getNotification(title: String) =
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {
            // Creating the channel on every call does no harm, because the system keeps an
            // existing channel with the same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        "VeGo",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            // A tap opens SplashScreenActivity on top of its declared parent stack;
            // FLAG_UPDATE_CURRENT makes a repeat call reuse the pending intent with request code 0
            // and refresh its extras.
            val intent = Intent(applicationContext, SplashScreenActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(this@RiderService)
            stackBuilder.addParentStack(SplashScreenActivity::class.java)
            stackBuilder.addNextIntent(intent)
            val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            // setAutoCancel(false) keeps the trip notification after it is tapped; the channel id
            // is only set from O on, where channels exist.
            val builder = Notification.Builder(this@RiderService).setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title).setContentText("You are in trip")
                .setContentIntent(pendingIntent).setAutoCancel(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID)
            }
            builder.build()
        }

    /**
     * private function to initiate the socket while starting the service
     */
    private fun initiateSocket() {
        try {
            // The check is true only for a socket that exists and is not connected, so a repeated
            // start command while connected does not add the listener a second time.
            if (this.socket?.connected() == false) {
                Log.d(TAG, "InitiateSocket")
                // The listener is attached before connect, so an event that arrives right after
                // the connection is not missed.
                socket?.on("notification", notification)

                // If no token is stored, "-1" is sent as tokenId.
                socket?.connect()
                // The backend knows a socket's user only by the tokenId it sends.
                socket?.emit("setCurrentLocation", JSONObject().put("tokenId", sharedPreferenceHelper?.getStringData("token_id", "-1")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * listener for socket notification events
     */

    private val notification =
        Emitter.Listener { responseArray ->
            Log.e("SOCKET-NOTIFICATION", responseArray[0].toString())
            // Only the first argument is read; its text is parsed as JSON into a SocketModel, and
            // if parsing yields null the event is dropped.
            if (responseArray[0] != null && responseArray.isNotEmpty()) {
                JsonUtils.INSTANCE.getSingleObject(
                    responseArray[0].toString(),
                    SocketModel::class.java
                )?.let {
                    onMessageReceived(
                        this,
                        it.title,
                        it.body,
                        it.model
                    )
                }

            }
        }


    /**
     * Routes one event by its title (status), using the stored user mode and the MyApp.Companion
     * flags to decide whether to notify, broadcast or open a screen.
     */
    private fun onMessageReceived(
        context: Context,
        status: String,
        body: String, model: NewRequestModel?
    ) {
        // The helper is fetched again from the given context before the user mode is read.
        sharedPreferenceHelper = SharedPreferenceHelper(context).getInstance()


        when {
            // An event with an empty title is dropped before the user mode is even read.
            status.isEmpty() -> return
            else -> {
                // The default is "", so an unset mode never matches "Customer" and the
                // customer-only branches are skipped.
                val usermode: String? =
                    sharedPreferenceHelper?.getStringData(SharedPreferenceHelper.USER_MODE, "")
                when (status) {

                    "customerBlocked", "customerAvailable" -> restartApplication(
                        body
                    )
                    "tripNoAccepted" -> {
                        // The flag is set just before noDriverAccepted and cleared at the end of
                        // that call, so a later event of this kind is handled again.
                        if (usermode == "Customer") {
                            if (!(MyApp.Companion).isNoCaptainAccept) {
                                (MyApp.Companion).isNoCaptainAccept = true
                                noDriverAccepted(body)
                            }
                        }
                    }
                    "tripAccepted" -> {
                        // Each trip status is handled once per flag cycle even when the user mode
                        // is not Customer, because the flag is set outside the mode check;
                        // resetFlags is what re-arms them. An event without its trip model is
                        // not taken, so it neither throws nor uses up the flag.
                        if (model != null && !(MyApp.Companion).isAccepted) {
                            (MyApp.Companion).isAccepted = true
                            if (usermode == "Customer")
                                tripStatus(
                                    body,
                                    status,
                                    model
                                )
                        }
                    }
                    "tripArrived" -> {
                        if (model != null && !(MyApp.Companion).isArrived) {
                            (MyApp.Companion).isArrived = true
                            if (usermode == "Customer")
                                tripStatus(
                                    body,
                                    status,
                                    model
                                )
                        }
                    }
                    "tripStarted" -> {
                        if (model != null && !(MyApp.Companion).isStarted) {
                            (MyApp.Companion).isStarted = true
                            if (usermode == "Customer")
                                tripStatus(
                                    body,
                                    status,
                                    model
                                )
                        }
                    }

                    "tripEnded" -> {
                        if (model != null && !(MyApp.Companion).isEnded) {
                            (MyApp.Companion).isEnded = true
                            if (usermode == "Customer")
                                tripStatus(
                                    body,
                                    status,
                                    model
                                )
                        }
                    }
                    "tripRated" -> {
                        if (model != null && !(MyApp.Companion).isRated) {
                            (MyApp.Companion).isRated = true
                            if (usermode == "Customer")
                                tripStatus(
                                    body,
                                    status,
                                    model
                                )
                        }
                    }
                    "tripNoDriverFound" -> {
                        (MyApp.Companion).resetFlags()
                        // The resetFlags call above runs for every user mode; only a Customer gets
                        // the broadcast and notification.
                        if (usermode == "Customer") noDriverFound(body)
                    }
                    "tripCancelled" -> {
                        // Cancellation does not depend on the user mode. If the cancel screen is
                        // already visible, the event only sets isCanceled and leaves the flags as
                        // they are, so repeat cancellations are dropped while isCanceled stays
                        // set.
                        if (!(MyApp.Companion).isCanceled) {
                            (MyApp.Companion).isCanceled = true
                            if (!(MyApp.Companion).cancelActivityVisible) {
                                (MyApp.Companion).resetFlags()
                                tripCancelled(body)
                            }
                        }
                    }
                    else -> {
                        // Any other non-empty title becomes a plain notification that opens the
                        // splash screen on the default channel.
                        val bigTextIntent = Intent(this, SplashScreenActivity::class.java)
                        bigTextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        sendNotificationWithIntent(
                            this@RiderService,
                            body,
                            bigTextIntent,
                            R.string.default_notification_channel_id
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the stored trip id to "-1" and tells in-app receivers through a "noDriverFound"
     * broadcast before the notification is posted.
     */
    private fun noDriverFound(messageBody: String) {
        sharedPreferenceHelper?.setStringData(SharedPreferenceHelper.TRIP_ID, "-1")
        val bigTextIntent = Intent(this, SplashScreenActivity::class.java)
        bigTextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val intent = Intent("noDriverFound")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        sendNotificationWithIntent(
            this,
            messageBody,
            bigTextIntent,
            R.string.no_driver_accepted_notification_channel_id
        )
    }

    /**
     * Unlike noDriverFound, the stored trip id is left unchanged; both methods post on the same
     * channel.
     */
    private fun noDriverAccepted(messageBody: String) {
        val bigTextIntent = Intent(this, SplashScreenActivity::class.java)
        bigTextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val intent = Intent("noDriverAccepted")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        sendNotificationWithIntent(
            this,
            messageBody,
            bigTextIntent,
            R.string.no_driver_accepted_notification_channel_id
        )
        (MyApp.Companion).isNoCaptainAccept = false
    }

    /**
     * Clears the stored trip id; the notification opens TripCancelledActivity directly instead of
     * the splash screen.
     */
    private fun tripCancelled(messageBody: String) {
        sharedPreferenceHelper?.setStringData(SharedPreferenceHelper.TRIP_ID, "-1")
        val bigTextIntent = Intent(this, TripCancelledActivity::class.java)
        val intent = Intent("tripCancelled")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        sendNotificationWithIntent(
            this,
            messageBody,
            bigTextIntent,
            R.string.trip_cancelled_notification_channel_id
        )
        // The cancel screen is opened at once only while an app activity is visible; otherwise the
        // user reaches it through the notification. NEW_TASK is needed to start an activity from a
        // service context.
        if ((MyApp.Companion).isActivityVisible) {
            val cancelledIntent = Intent(this, TripCancelledActivity::class.java)
            cancelledIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            cancelledIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(cancelledIntent)
        }
    }

    /**
     * Re-arms the flags, then opens the splash screen immediately, whether or not the app is
     * visible, and also posts a notification with the same intent.
     */
    private fun restartApplication(messageBody: String) {
        (MyApp.Companion).resetFlags()
        val bigTextIntent = Intent(this, SplashScreenActivity::class.java)
        bigTextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(bigTextIntent)

        sendNotificationWithIntent(
            this,
            messageBody,
            bigTextIntent,
            R.string.status_notification_channel_id
        )
    }

    /**
     * Stores the event's trip id, which must be non-null, posts a notification and sends a
     * "tripDetails" broadcast that carries the model and status to any screen listening in the
     * app.
     */
    private fun tripStatus(
        messageBody: String,
        status: String,
        model: NewRequestModel
    ) {
        sharedPreferenceHelper?.setStringData(SharedPreferenceHelper.TRIP_ID, model.tripId!!)
        val bigTextIntent = Intent(this, SplashScreenActivity::class.java)
        bigTextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendNotificationWithIntent(
            this,
            messageBody,
            bigTextIntent,
            R.string.user_trip_notification_channel_id
        )
        val intent = Intent("tripDetails")
        intent.putExtra("new_request", model)
        intent.putExtra("user_status", status)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // If the app is in the foreground but not on UserMainMapActivity, CLEAR_TASK with NEW_TASK
        // replaces the current task with a fresh map screen that carries the same extras as the
        // broadcast.
        if ((MyApp.Companion).isActivityVisible) {
            if (!(MyApp.Companion).userMainActivityVisible) {
                val statusIntent = Intent(this, UserMainMapActivity::class.java)
                statusIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                statusIntent.putExtra("new_request", model)
                statusIntent.putExtra("user_status", status)
                startActivity(statusIntent)
            }
        }
    }

    /**
     * channelId is a string resource id: its text becomes both the channel's id and its name, and
     * the int itself is used as the notification id.
     */
    private fun sendNotificationWithIntent(
        context: Context, messageBody: String,
        intent: Intent, channelId: Int
    ) {
        // Every event notification uses request code 1, and FLAG_ONE_SHOT lets the pending intent
        // be fired only once.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        val channelID = context.getString(channelId)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelID)
            .setSmallIcon(R.drawable.app_logo)
            .setContentText(messageBody)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(context.getString(R.string.app_name))
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created with IMPORTANCE_HIGH from O on; on older versions
        // setPriority(PRIORITY_HIGH) on the builder plays that role.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelID,
                context.getString(channelId),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Because the id is the channel resource int, each channel shows at most one event
        // notification. For example, noDriverFound and noDriverAccepted share a channel, so a new
        // one replaces the previous one.
        notificationManager.notify(channelId, notificationBuilder.build())
    }

    /**
     * stopForeground(true) removes the ongoing notification before the service asks to stop and
     * drops its socket.
     */
    private fun stopLocationChange() {
        stopForeground(true)
        stopSelf()
        stopSocket()
    }

    private fun stopSocket() {
        // disconnect ends the connection and off detaches the same listener object that
        // initiateSocket attached, so a later start registers it again without duplicates.
        socket!!.disconnect()
        socket!!.off("notification", notification)
    }
}
