/*
 * Shows one incoming ride request full screen and lets the driver accept, reject or mark it as low
 * price before a countdown runs out. The request is the head of the shared
 * Constants.Companion_2.requestsList. initialize reads it, setData fills the views and starts the
 * ringtone and the timer, and initMap frames the driver and the pickup on the map. Each button, or
 * the timeout, calls a TripVM method, and the observers registered in liveData react to the
 * answer. Accepting opens the trip map and clears the queue. Reject, timeout and low price drop
 * the head and reopen this screen for the next request, or open the main screen when none remain.
 */
package services.vego.ride.ui.activities

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.ViewModelProviders

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityNewRequestFullBinding
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.utils.MapUtils
import services.vego.ride.viewModels.TripVM

class NewRequestFullActivity : BaseActivity() {
    /**
     * Seconds still left to answer. setData sets it from the request's timeOut and startTimer
     * counts it down; it is kept across onStop, so onRestart resumes from it. Reject, low-price
     * and timeout analytics also report it.
     */
    private var timeLeft = 0
    private lateinit var viewModel: TripVM
    private lateinit var binding: ActivityNewRequestFullBinding
    private var timerCountDown: CountDownTimer? = null
    private var mMediaPlayer: MediaPlayer? = null

    private lateinit var mapFragment: SupportMapFragment
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mGoogleMap: GoogleMap? = null

    private var model: NewRequestModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_new_request_full)
        viewModel = ViewModelProviders.of(this).get(TripVM::class.java)
        binding.viewModel = viewModel

        // Uses the resource id of the channel-id string as the notification id, so the
        // notification posted under that id is removed once this screen shows.
        removeNotification(this, R.string.new_trip_notification_channel_id)

        // The accept/reject flag stays true while this screen is visible; it is cleared in both
        // onStop and onDestroy and set again in onRestart.
        (MyApp.Companion).setAcceptRejectVisible(true)

        // initialize runs first so that model is set from the queue before the map callback reads
        // it. With an empty queue the activity finishes and model stays null, so the map draws no
        // pickup.
        initialize()

        initMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops a timeout from being sent after the screen is gone.
        timerCountDown?.cancel()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        (MyApp.Companion).setAcceptRejectVisible(false)
    }

    /**
     * Leaving the screen stops the ringtone and timer, so a request in the background never times
     * out by itself; onRestart starts both again when the driver returns to it.
     */
    override fun onStop() {
        super.onStop()
        mMediaPlayer?.stop()
        timerCountDown?.cancel()
        (MyApp.Companion).setAcceptRejectVisible(false)
    }

    /**
     * The screen is shown again: it counts as visible, rings, and the countdown goes on from the
     * time that was left.
     */
    override fun onRestart() {
        super.onRestart()
        (MyApp.Companion).setAcceptRejectVisible(true)
        playSound()
        startTimer()
    }

    private fun initMap() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            mGoogleMap = googleMap
            // The map is styled and framed only when either location permission is granted.
            // Otherwise it keeps its default look with no marker.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mGoogleMap?.setMyLocationEnabled(true)
                mGoogleMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                mGoogleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))
                mGoogleMap?.setMaxZoomPreference(16.0f)
                mGoogleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)

                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                // The last known location can be null, for example when none is cached yet; in
                // that case nothing is drawn.
                mFusedLocationClient?.getLastLocation()?.addOnSuccessListener(this, { location ->
                    if (location != null) {
                        val myLoaction = LatLng(location.latitude, location.longitude)
                        if (model != null) {
                            val pickupOnMap = LatLng(
                                model!!.pickup_latitude!!.toDouble(),
                                model!!.pickup_longitude!!.toDouble(),
                            )
                            // The marker and a bound holding both the driver and the pickup are
                            // drawn. The route to the passenger is drawn only when its polyline is
                            // non-empty.
                            MapUtils.INSTANCE.addPickupMarker(pickupOnMap, mGoogleMap!!)
                            MapUtils.INSTANCE.buildLatLongBound(myLoaction, pickupOnMap, mGoogleMap!!)
                            if (model?.routeToPassenger != null && model?.routeToPassenger!!.polyline.isNotEmpty()) {
                                MapUtils.INSTANCE.drawDirectionToStop(
                                    mGoogleMap!!,
                                    model?.routeToPassenger!!.polyline
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    private fun checkNextTrip() {
        try {
            // Drops the request just answered. On an empty list removeAt throws; the exception is
            // ignored so navigation still happens.
            Constants.Companion_2.requestsList.removeAt(0)
        } catch (e: Exception) {
        }
        // For example, with 3 requests queued, 2 remain after removal, so a fresh copy of this
        // screen shows the next one. With 1 queued the list becomes empty and DriverMainActivity
        // opens.
        startActivity(
            if (Constants.Companion_2.requestsList.size > 0) Intent(
                this,
                NewRequestFullActivity::class.java
            ) else Intent(this, DriverMainActivity::class.java)
        )
        finish()
    }

    private fun initialize() {
        if (Constants.Companion_2.requestsList.size > 0) {
            model = Constants.Companion_2.requestsList[0]
            // Logs received_trip with the stored driver id, or "-1" when none is stored.
            mFirebaseAnalytics!!.logEvent("received_trip", com.google.firebase.analytics.ktx.ParametersBuilder().apply {
                param("driver_id", sharedPreferenceHelper.getStringData("id", "-1"))
            }.bundle)
            setData()
            liveData()
        } else {
            finish()
        }
    }

    private fun liveData() {
        viewModel.acceptLiveData.observe(this) {
            val intent = Intent(this, TripMapActivity::class.java)
            // Clearing the task means Back cannot return to this screen or earlier ones. The queue
            // is then emptied, so other pending requests are discarded.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("new_request", it)
            intent.putExtra("trip_status", "tripAccepted")
            startActivity(intent)
            finish()
            Constants.Companion_2.requestsList.clear()
        }
        viewModel.rejectLiveData.observe(this) {
            checkNextTrip()
        }
        viewModel.timeOutLiveData.observe(this) {
            checkNextTrip()
        }
        viewModel.lowPriceLiveData.observe(this) {
            checkNextTrip()
        }
        viewModel.errorRequestLiveData.observe(this) {
            // On an error the whole queue is dropped and the screen closes without opening another
            // one.
            Constants.Companion_2.requestsList.clear()
            finish()
        }
    }

    private fun playSound() {
        // A new player replaces any earlier one in the field, which is released first; it loops
        // until onStop or onDestroy stops it.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer.create(this, R.raw.ringtone)
        // A freshly created player is not playing, so this branch runs and starts the looping
        // ringtone with the music content type.
        if (!mMediaPlayer!!.isPlaying) {
            mMediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mMediaPlayer!!.isLooping = true
            mMediaPlayer!!.start()
        }
    }

    private fun removeNotification(context: Context, id: Int) {
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager!!.cancel(id)
    }

    private fun startTimer() {

        // One-second timer that restarts itself until timeLeft reaches zero, then times the trip out
        timerCountDown = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (timeLeft > 0) {
                    binding.ProgressBarTimer.progress = timeLeft
                }
            }

            override fun onFinish() {
                if (timeLeft > 0) {
                    timeLeft--
                    start()
                } else {
                    mFirebaseAnalytics!!.logEvent("timeout_trip", com.google.firebase.analytics.ktx.ParametersBuilder().apply {
                        param("action_after", timeLeft.toString())
                        param("driver_id", sharedPreferenceHelper.getStringData("id", "-1"))
                    }.bundle)
                    viewModel.timeOutTrip(model?.tripId!!)
                }
            }
        }.start()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.acceptButton -> {
                // The timer is cancelled before the request is sent, so a timeout cannot fire
                // while the answer is pending. The answer arrives through the acceptLiveData
                // observer.
                timerCountDown?.cancel()
                mFirebaseAnalytics!!.logEvent("add_to_cart", com.google.firebase.analytics.ktx.ParametersBuilder().apply {
                    param("currency", "JOD")
                    param("value", model!!.price!!.toDouble())
                }.bundle)
                // Sends the last coordinates kept in preferences, or "0.0" for each one when none
                // is stored.
                viewModel.acceptTrip(
                    model?.tripId!!,
                    sharedPreferenceHelper.getStringData("last_lat", "0.0"),
                    sharedPreferenceHelper.getStringData("last_lng", "0.0")
                )
            }
            R.id.rejectButton -> {
                timerCountDown?.cancel()
                mFirebaseAnalytics!!.logEvent(
                    "reject_trip",
                    com.google.firebase.analytics.ktx.ParametersBuilder().apply {
                        param("action_after", timeLeft.toString())
                        param("driver_id", sharedPreferenceHelper.getStringData("id", "-1"))
                    }.bundle)
                viewModel.rejectTrip(model?.tripId!!)
            }
            R.id.lowPriceButton -> {
                timerCountDown?.cancel()
                mFirebaseAnalytics!!.logEvent("low_price", com.google.firebase.analytics.ktx.ParametersBuilder().apply {
                    param("action_after", timeLeft.toString())
                    param("driver_id", sharedPreferenceHelper.getStringData("id", "-1"))
                }.bundle)
                // As with reject, the answer comes back through lowPriceLiveData, which moves on
                // to the next request.
                viewModel.lowPriceTrip(model?.tripId!!)
            }
        }
    }

    fun setData() {
        // Starts the ringtone when no player exists yet, and replaces a player that is already
        // playing.
        if (mMediaPlayer == null || mMediaPlayer!!.isPlaying) playSound()
        // timeLeft and the bar maximum both take timeOut, so the bar starts full and shrinks one
        // step per second.
        timeLeft = model?.timeOut!!
        binding.ProgressBarTimer.max = model?.timeOut!!
        binding.pickupTextView.text = model?.pickup_address
        binding.dropOffTextView.text = model?.drop_off_address
        binding.priceTextView.text = model?.netProfit
        // Trip duration and distance are filled only when a route is present; otherwise the views
        // keep their layout text.
        if (model!!.route != null) {
            binding.timeTextView.text = model?.route?.duration?.text
            binding.distanceTextView.text = model?.route?.distance?.text
        }
        try {
            // The passenger-route section is shown only when a route to the passenger exists. Any
            // exception here is ignored so that the timer still starts below.
            if (model!!.routeToPassenger != null) {
                binding.passengerRoutLayout.visibility = View.VISIBLE
                binding.distancePassengerTextView.text = model!!.routeToPassenger?.distance?.text
                binding.durationPassengerTextView.text = model!!.routeToPassenger?.duration?.text
            } else {
                binding.passengerRoutLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        // The countdown starts last, after every view holds the request's data.
        startTimer()
    }
}
