/*
 * Receives Firebase Cloud Messaging pushes and reads a title, body and optional JSON
 * NewRequestModel from the data payload. It then dispatches on the title in onActionReceived to
 * handlers that change the stored "tripId", send local broadcasts, post notifications and
 * sometimes start activities. Stage flags on MyApp.Companion are set before a stage is handled, so
 * a repeated push for the same stage is ignored until resetFlags runs. The stored "userMode"
 * decides which titles act for a customer and which for a driver. New device tokens are saved and
 * announced with an "addDevice" broadcast.
 */
package services.vego.ride.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import services.vego.ride.R
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.activities.NewRequestFullActivity
import services.vego.ride.ui.activities.SplashScreenActivity
import services.vego.ride.ui.activities.TripCancelledActivity
import services.vego.ride.ui.activities.UserMainMapActivity
import services.vego.ride.utils.JsonUtils
import services.vego.ride.utils.SharedPreferenceHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Built from the application context when the service is constructed; context!! throws if
     * MyApp has no context yet. onActionReceived replaces it with an instance taken from its own
     * context argument.
     */
    var sharedPreferenceHelper: SharedPreferenceHelper = SharedPreferenceHelper((MyApp.Companion).context!!).getInstance()
    /**
     * Broadcasts "noDriverAccepted", notifies with a splash-screen intent, and then clears the
     * isNoCaptainAccept flag that onActionReceived set just before the call, so the next
     * tripNoAccepted push is handled again.
     */
    private fun noDriverAccepted(message: String) {
        //Driver didn't accept search for another driver
        val noDriverAccepted = Intent(this, SplashScreenActivity::class.java)
        // An activity launched from a non-activity context, here through the notification, needs
        // FLAG_ACTIVITY_NEW_TASK.
        noDriverAccepted.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val local = Intent("noDriverAccepted")
        LocalBroadcastManager.getInstance(this).sendBroadcast(local)
        sendNotificationWithIntent(
            this,
            message,
            noDriverAccepted,
            R.string.no_driver_accepted_notification_channel_id
        )
        (MyApp.Companion).isNoCaptainAccept = false
    }

    /**
     * Resets "tripId" to "-1", the value onNewRequest requires before it takes a request. Unlike
     * noDriverAccepted, it leaves isNoCaptainAccept alone.
     */
    private fun noDriverFound(message: String) {
        //there is no driver going to try another driver
        sharedPreferenceHelper.setStringData("tripId", "-1")
        val noDriverFound = Intent(this, SplashScreenActivity::class.java)
        noDriverFound.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val local = Intent("noDriverFound")
        LocalBroadcastManager.getInstance(this).sendBroadcast(local)
        sendNotificationWithIntent(
            this,
            message,
            noDriverFound,
            R.string.no_driver_accepted_notification_channel_id
        )
    }

    /**
     * An empty title does nothing. Any title that matches no case still posts a generic
     * notification through the else branch.
     */
    private fun onActionReceived(context: Context, title: String, message: String, model: NewRequestModel?) {
        sharedPreferenceHelper = SharedPreferenceHelper(context).getInstance()
        var intent: Intent
        if (title.isNotEmpty()) {
            // An unset mode reads as "", so none of the "Customer" or "Driver" branches fire.
            val mode = sharedPreferenceHelper.getStringData("userMode", "")

            // The four account-status titles all reset the flags and relaunch the splash screen,
            // whatever the mode.
            when (title) {
                "driverApproved" -> restartApplication(message)
                "driverBlocked" -> restartApplication(message)
                "customerAvailable" -> restartApplication(message)
                "customerBlocked" -> restartApplication(message)

                /*
                 * READY TRIPS
                 */
                "tripAccepted" ->

                    //Accepted
                    if (model != null && !(MyApp.Companion).isAccepted) {
                        // Set before checking the mode, so a customer stage push that arrives
                        // while the stored mode is not yet "Customer" is still marked as handled;
                        // a push without a parseable model is not taken and leaves the flag unset.
                        (MyApp.Companion).isAccepted = true
                        if (mode == "Customer") {
                            tripStatus(message, title, model)
                        }
                    }
                "tripSentToDriver" ->

                    //Sent to driver

                    if (mode == "Driver") {
                        (MyApp.Companion).resetFlags()
                        // This branch needs a parsed model; when parsing left it null, the
                        // non-null assertion throws.
                        onNewRequest(message, model!!)
                    }
                "tripNoAccepted" ->
                    //No captain accepted the request
                    if (mode == "Customer") {
                        // isNoCaptainAccept is true only while noDriverAccepted is running,
                        // because that method clears it when it finishes.
                        if (!(MyApp.Companion).isNoCaptainAccept) {
                            (MyApp.Companion).isNoCaptainAccept = true
                            noDriverAccepted(message)
                        }
                    }
                "tripNoDriverFound" -> {
                    //no Driver in this area
                    (MyApp.Companion).resetFlags()
                    // resetFlags runs in every mode, but the notification and "noDriverFound"
                    // broadcast go out only for a customer.
                    if (mode == "Customer") {
                        noDriverFound(message)
                    }
                }

                /*
                 * WORKING TRIPS
                 */
                "tripStarted" ->
                    //Started
                    if (model != null && !(MyApp.Companion).isStarted) {
                        (MyApp.Companion).isStarted = true
                        // Same pattern as tripAccepted: the flag is set even when the mode is not
                        // "Customer". The arrived, ended and rated cases below follow it too.
                        if (mode == "Customer") {
                            tripStatus(message, title, model)
                        }
                    }
                "tripArrived" ->

                    //Arrived
                    if (model != null && !(MyApp.Companion).isArrived) {
                        (MyApp.Companion).isArrived = true
                        if (mode == "Customer") {
                            tripStatus(message, title, model)
                        }
                    }
                "tripEnded" ->

                    //ended
                    if (model != null && !(MyApp.Companion).isEnded) {
                        (MyApp.Companion).isEnded = true
                        if (mode == "Customer") {
                            tripStatus(message, title, model)
                        }
                    }
                "tripRated" ->

                    //end scoring
                    if (model != null && !(MyApp.Companion).isRated) {
                        (MyApp.Companion).isRated = true
                        if (mode == "Customer") {
                            tripStatus(message, title, model)
                        }
                    }

                /*
                 * CANCELLED Trips
                 */
                "tripCancelled" ->

                    //Cancelled
                    if (!(MyApp.Companion).isCanceled) {
                        (MyApp.Companion).isCanceled = true
                        // isCanceled is set first. While the cancel screen is visible, nothing
                        // else happens and the flag stays set, so later tripCancelled pushes are
                        // ignored until something resets the flags.
                        if (!(MyApp.Companion).cancelActivityVisible) {
                            (MyApp.Companion).resetFlags()
                            tripCancelled(message)
                        }
                    }
                else -> {

                    //ELSE
                    //unKnown Action
                    intent = Intent(this, SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sendNotificationWithIntent(
                        this,
                        message,
                        intent,
                        R.string.default_notification_channel_id
                    )
                }
            }
        }
    }

    /**
     * Acts only when no trip is stored, meaning "tripId" is "-1" or missing. The model is always
     * handed to Constants.Companion_2.addNewRequest. The activity start and the notification are
     * skipped while the accept/reject screen is visible.
     */
    private fun onNewRequest(message: String, model: NewRequestModel) {
        if (sharedPreferenceHelper.getStringData("tripId", "-1") == "-1") {
            Constants.Companion_2.addNewRequest(model)
            if (!(MyApp.Companion).acceptRejectVisible) {
                val newTripIntent = Intent(this, NewRequestFullActivity::class.java)
                newTripIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(newTripIntent)
                sendNotificationWithIntent(
                    this,
                    message,
                    newTripIntent,
                    R.string.new_trip_notification_channel_id
                )
            }
        }
    }

    /**
     * Resets the stage flags, opens the splash screen right away, and also posts a status
     * notification that leads there.
     */
    private fun restartApplication(message: String) {
        //Default activity
        (MyApp.Companion).resetFlags()
        val splashIntent = Intent(this, SplashScreenActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(splashIntent)
        sendNotificationWithIntent(
            this,
            message,
            splashIntent,
            R.string.status_notification_channel_id
        )
    }

    /**
     * Every notification uses request code 1 with FLAG_ONE_SHOT, so its PendingIntent can be fired
     * only once.
     */
    private fun sendNotificationWithIntent(
        context: Context,
        message: String,
        intent: Intent,
        channelNameID: Int
    ) {
        // Create the PendingIntent
        val pendingIntent = PendingIntent.getActivity(
            context, 1,
            intent, PendingIntent.FLAG_ONE_SHOT
        )

        //detect NotificationChannel from App strings.xml file
        val notificationChannelID = context.getString(channelNameID)

        //Define sound URI
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Notification builder for the channel resolved above. The priority is high, and the
        // notification is dismissed when tapped.
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelID)
            .setSmallIcon(R.drawable.app_logo) // notification icon
            .setContentText(message) // message for notification
            .setPriority(NotificationCompat.PRIORITY_HIGH) // high priority
            .setContentTitle(context.getString(R.string.app_name))
            .setAutoCancel(true) // clear notification after click
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSound(soundUri) // set sound
            .setContentIntent(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel that already exists keeps the importance it has. This call
            // therefore only creates the channel the first time.
            val channel = NotificationChannel(
                notificationChannelID,
                context.getString(channelNameID),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The resource ID of the channel doubles as the notification ID. A later notice on the
        // same channel replaces the earlier one; for example, two tripStatus pushes leave only the
        // newer message showing.
        notificationManager.notify(
            channelNameID /* ID of notification */,
            notificationBuilder.build()
        )
    }

    /**
     * Clears "tripId" to "-1", broadcasts "tripCancelled", and posts a notification that opens
     * TripCancelledActivity.
     */
    private fun tripCancelled(message: String) {
        //Cancelled from customer or current captain => set captain and customer as default
        sharedPreferenceHelper.setStringData("tripId", "-1")
        val newCancelIntent = Intent(this, TripCancelledActivity::class.java)
        val local = Intent("tripCancelled")
        LocalBroadcastManager.getInstance(this).sendBroadcast(local)

        //Send Notification
        sendNotificationWithIntent(
            this,
            message,
            newCancelIntent,
            R.string.trip_cancelled_notification_channel_id
        )

        //Check is user on activity
        if ((MyApp.Companion).isActivityVisible) {
            // The cancel screen opens directly only while the app is visible; otherwise the user
            // reaches it through the notification.
            val tripCancelledIntent = Intent(this, TripCancelledActivity::class.java)

            tripCancelledIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(tripCancelledIntent)
        }
    }

    /**
     * Stores the trip's ID as the current "tripId", posts a notification, and broadcasts
     * "tripDetails" with the model and the stage title. It also opens the map screen, but only
     * when the app is visible and that screen is not already showing.
     */
    private fun tripStatus(message: String, title: String, model: NewRequestModel) {

        // Set Current request to this model
        val tripId = model.tripId!!
        sharedPreferenceHelper.setStringData("tripId", tripId)
        val splashIntent = Intent(this, SplashScreenActivity::class.java)


        //Send Notification
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendNotificationWithIntent(
            this,
            message,
            splashIntent,
            R.string.user_trip_notification_channel_id
        )


        //Send Broadcast to User Main
        val status = Intent("tripDetails")
        status.putExtra("new_request", model)
        status.putExtra("user_status", title)
        LocalBroadcastManager.getInstance(this).sendBroadcast(status)


        //Check is user on activity
        if ((MyApp.Companion).isActivityVisible && !(MyApp.Companion).userMainActivityVisible) {
            val statusIntent = Intent(this, UserMainMapActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so the
            // map screen becomes its root.
            statusIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            statusIntent.putExtra("new_request", model)
            statusIntent.putExtra("user_status", title)
            startActivity(statusIntent)

        }
    }

    /**
     * A data payload goes through the title, body and model parsing and then onActionReceived. A
     * notification-only message just shows its title through the default channel.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(
            TAG, "Notification Response : " + remoteMessage.getData()
        )

        var title: String?
        var body: String? = ""
        var model: NewRequestModel? = null
        if (remoteMessage.getData().isNotEmpty()) {

            // Title
            try {
                // A missing "title" key makes the cast of null to String throw. The catch turns
                // that into "", and then no action is taken.
                title =
                    if (remoteMessage.getData()["title"] as String == "") "" else remoteMessage.getData()["title"] as String
            } catch (e: Exception) {
                title = ""
                Log.e("onMessageReceived", e.toString())
            }

            // Body
            if (title != null && title.isNotEmpty()) {
                // The body is read only when there is a title. A missing "body" key becomes "" in
                // the same way.
                try {
                    body = if (remoteMessage.getData()["body"] as String == "") "" else remoteMessage.getData()["body"] as String
                } catch (e: Exception) {
                    body = ""
                    Log.e("onMessageReceived", e.toString())
                }
            }

            // Model
            try {
                // A missing "model" key throws at this cast, before the null check below can run.
                // That exception, like an empty string or a failed parse, is caught and leaves
                // model null.
                if (!((remoteMessage.getData()["model"] as String).isEmpty())) {
                    if (remoteMessage.getData()["model"] != null) {
                        val newRequestModel: String = remoteMessage.getData()["model"] as String
                        model = JsonUtils.INSTANCE.getSingleObject(
                            newRequestModel,
                            NewRequestModel::class.java
                        )!!
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelIsEmpty", "True")
            }

            // Action of Message
            if (title != null && title.isNotEmpty()) {
                // body is never null here, because it starts as "" and is only ever assigned
                // strings.
                onActionReceived(this, title, body!!, model)
            }
        } else {
            // With an empty data map, the message must carry a notification with a title;
            // otherwise these assertions throw.
            val notificationTitle = remoteMessage.getNotification()!!.getTitle()
            if (notificationTitle!!.isNotEmpty()) {
                val splashIntent = Intent(this, SplashScreenActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                sendNotificationWithIntent(
                    this,
                    remoteMessage.getNotification()!!.getTitle().toString(),
                    splashIntent,
                    R.string.default_notification_channel_id
                )
            }
        }
    }

    /**
     * Saves the new token under "deviceToken" and broadcasts "addDevice" for whatever registers
     * the device.
     */
    override fun onNewToken(deviceToken: String) {
        super.onNewToken(deviceToken)
        Log.e("Device Token", deviceToken)
        sharedPreferenceHelper.setStringData("deviceToken", deviceToken)
        val local = Intent("addDevice")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(local)
    }

    companion object {
        private const val TAG = "FB-MessagingService"
    }
}
