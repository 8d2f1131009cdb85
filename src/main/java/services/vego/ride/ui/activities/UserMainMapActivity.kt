/*
 * Shows a rider's active trip on a map and keeps the screen in step with trip status changes. Trip
 * data comes either as extras on the launching intent or through a local broadcast with the action
 * "tripDetails". Both sources go through setData, which picks the panel for the status string,
 * stores the trip id in shared preferences, starts a countdown and, when the trip ends, opens the
 * bill screen. The map is set up only after the location permission flow in onResume, and initMap
 * then starts fused location updates that onNewLocation saves and passes to the view model. The
 * view model's live data moves the assigned driver's marker, and onStop removes the location
 * updates again.
 */
package services.vego.ride.ui.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale
import java.util.concurrent.TimeUnit

import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityUserMainMapBinding
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.dialogs.CancellationListFragment
import services.vego.ride.ui.dialogs.MessageDialogFragment
import services.vego.ride.utils.AppPermissionsUtils
import services.vego.ride.utils.CommonUtils
import services.vego.ride.utils.DateTimeUtils
import services.vego.ride.utils.ImageUtil
import services.vego.ride.utils.Listener.CancelTripListener
import services.vego.ride.utils.Listener.PermissionsListener
import services.vego.ride.utils.MapUtils
import services.vego.ride.viewModels.MainMapVM

/**
 * Implements both the cancel-trip and the permission listener, so the cancellation dialog and the
 * permission helper are both given this activity as their callback target.
 */
class UserMainMapActivity : BaseActivity(), CancelTripListener,
    PermissionsListener {

    /**
     * The one countdown shared by the accepted and started panels; startTimer cancels the old one
     * before it stores a new one, so at most one label is ticking.
     */
    private var timerCountDown: CountDownTimer? = null
    /**
     * Only ever cancelled and cleared, through stopTimerStatus, on each status change and in
     * onDestroy.
     */
    private var timerStatus: CountDownTimer? = null

    private lateinit var binding: ActivityUserMainMapBinding
    private lateinit var viewModel: MainMapVM
    /**
     * Stays null until the first getMapAsync callback. Its being non-null also tells later
     * callbacks that the route has already been drawn.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Assigned in initialize during onCreate, before onResume can reach initMap, which
     * dereferences it with !!.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private lateinit var mapFragment: SupportMapFragment

    // location
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? =
        null
    /**
     * Replaced with the extra from each broadcast. The status handlers and the click handler
     * dereference it with !!, so they expect a trip to have arrived first.
     */
    private var tripDetails: NewRequestModel? = null
    /**
     * Set only by the two permission callbacks; it decides whether onResume asks for permissions
     * or goes straight to initMap.
     */
    private var hasPermissions = false
    /**
     * Guards onResume so that the permission request or the map setup runs once per visible
     * period; onStop sets it back to false.
     */
    private var checkHasPermissions = false
    /**
     * Both points start at (0, 0) and get real values only when drawMapPolyline parses the trip's
     * coordinate strings.
     */
    private var pickupLatitudeLongitude = LatLng(0.0, 0.0)
    private var dropOffLatitudeLongitude = LatLng(0.0, 0.0)
    /**
     * Marker for the first driver in the view model's driver list; null means the next list
     * creates a marker instead of animating one.
     */
    private var acceptedDriverMarker: Marker? = null

    companion object {
        private const val TAG = "UserMainMapActivity"
    }

    /**
     * Holds the most recent MM:SS text written by the running countdown.
     */
    var cancelTimeString = ""

    /**
     * Puts the view model into its loading state and fetches the user status again; the isSuccess
     * value is not read here.
     */
    override fun cancelSuccess(isSuccess: Boolean) {
        viewModel.setIsLoading(true)
        viewModel.getUserStatus()
    }

    /**
     * Marks the permissions as held and builds the map straight away, without waiting for the next
     * onResume.
     */
    override fun onAllPermissionsGranted() {
        hasPermissions = true
        initMap()
    }

    /**
     * Dispatches taps by view id. Cancel opens the cancellation list for the current trip and logs
     * the displayed price; the phone icon calls the driver.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.cancelLayout -> {
                // Needs both tripDetails and its tripId to be non-null, or the !! throws before
                // the dialog is shown.
                val fragment = (CancellationListFragment.Companion).newInstance(tripDetails!!.tripId!!)
                fragment.show(supportFragmentManager, "")
                mFirebaseAnalytics!!.logEvent("user_cancel_trip_show", Bundle()
                    .apply { putString("latest_price", tripDetails!!.price!!) })
            }
            R.id.phoneImageView -> {
                CommonUtils.INSTANCE.callUser(this, tripDetails!!.driver?.phone!!)
            }
        }
    }

    /**
     * Registers the status receiver and the view model before initialize runs, so that setData,
     * which initialize may call, finds the binding and view model ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_main_map)
        // init vm
        viewModel = ViewModelProviders.of(this).get(MainMapVM::class.java)

        // Listens for local broadcasts with the action "tripDetails". The receiver is unregistered
        // only in onDestroy, so updates keep arriving while the screen is stopped.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateTripStatus, IntentFilter("tripDetails"))

        (MyApp.Companion).setUserMainActivityVisible(true)

        binding.viewModel = viewModel
        // init socket
        viewModel.initiateSocket()


        riderService(true)
        locationService(false)

        // initialize also reads any trip passed in the launching intent, so the first panel can be
        // shown before liveData attaches its observers.
        initialize()
        liveData()
    }

    // Receives trip updates pushed while this screen is open
    private val updateTripStatus: BroadcastReceiver = object : BroadcastReceiver() {
        // Expects a serializable "new_request" extra and a "user_status" string; the status goes
        // through !!, so an intent without it throws here.
        override fun onReceive(context: Context, intent: Intent) {
            if (application != null) {
                tripDetails = intent.getSerializableExtra("new_request") as NewRequestModel
                setData(intent.getStringExtra("user_status")!!)
            }
        }
    }

    /**
     * Turns the trip's pickup and drop-off coordinate strings into LatLng values. The polyline,
     * the camera bounds and both markers are added only when the trip carries a route.
     */
    private fun drawMapPolyline() {
        pickupLatitudeLongitude = LatLng(
            tripDetails!!.pickup_latitude!!.toDouble(), tripDetails!!.pickup_longitude!!.toDouble()
        )
        dropOffLatitudeLongitude = LatLng(
            tripDetails!!.drop_off_latitude!!.toDouble(), tripDetails!!.drop_off_longitude!!.toDouble()
        )
        if (tripDetails!!.route != null) {
            // Draws the route first, then fits the camera to the two end points, then places the
            // markers on top.
            MapUtils.INSTANCE.drawDirectionToStop(mGoogleMap!!, tripDetails!!.route!!.polyline)
            MapUtils.INSTANCE.buildLatLongBound(
                pickupLatitudeLongitude, dropOffLatitudeLongitude,
                mGoogleMap!!
            )
            MapUtils.INSTANCE.addPickupMarker(pickupLatitudeLongitude, mGoogleMap!!)
            MapUtils.INSTANCE.addDropOffMarker(dropOffLatitudeLongitude, mGoogleMap!!)
        }
    }

    /**
     * Looks up the map fragment each time it is called and requests the map asynchronously; all of
     * the setup below runs in that callback.
     */
    private fun initMap() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            // A resume hands back the same map, which still shows the route drawn the first time.
            val routeDrawn = mGoogleMap != null
            mGoogleMap = googleMap
            MapUtils.INSTANCE.changeMapStyle(mGoogleMap!!)
            mGoogleMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            mGoogleMap!!.getUiSettings().setCompassEnabled(true)
            if (!routeDrawn) {
                drawMapPolyline()
            }
            // When neither the fine nor the coarse location permission is held, a dialog is shown
            // and the blue dot and location updates are skipped. The map style and the route drawn
            // above are still applied.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                (MessageDialogFragment.Companion).newInstance(
                    getString(R.string.no_gps_permission), getString(R.string.dont_have_gps_permission)
                ).show(supportFragmentManager, "")
                return@getMapAsync
            }
            mGoogleMap!!.setMyLocationEnabled(true)
            // Asks for high-accuracy fixes every 3000 ms, so a new location reaches onNewLocation
            // about every three seconds while the screen is visible.
            mLocationRequest = LocationRequest.create()
            mLocationRequest!!.setInterval(3000L)
            mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            mLocationCallback = object : LocationCallback() {
                // A null result is dropped here, so onNewLocation only ever gets a non-null batch
                // from this callback.
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult == null) {
                        return
                    }
                    onNewLocation(locationResult)
                }
            }
            // Looper.myLooper() is the main looper here, because getMapAsync runs its callback on
            // the main thread, so fixes are delivered on the UI thread.
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Switches the push topic subscription away from "unregister" to "customer", creates the fused
     * location client and reads the launching intent.
     */
    private fun initialize() {
        // unsubscribe from the "unregister" topic
        FirebaseMessaging.getInstance().unsubscribeFromTopic("unregister")
        // subscribe to topic user customer
        FirebaseMessaging.getInstance().subscribeToTopic("customer")
            .addOnSuccessListener { Log.d("Topic-CUSTOMER", "Success") }
        // user location
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // When the intent carries no trip, the cast or the !! throws and the exception is
        // swallowed. The screen then waits for a broadcast or for live data.
        try {
            tripDetails = intent.getSerializableExtra("new_request") as NewRequestModel
            setData(intent.getStringExtra("user_status")!!)
        } catch (e: Exception) {
        }
    }

    private fun liveData() {
        // Both observers are tied to this activity's lifecycle, so they only deliver while it is
        // at least started.
        viewModel.getUserStatusLiveData().observe(this) {
            userStatus(it)
        }

        // Only the first driver in the list is used. Coordinates index 0 is read as latitude and
        // index 1 as longitude.
        viewModel.getAllDriversListLiveData().observe(this) {
            if (mGoogleMap != null && it.size > 0) {

                // The first list after a status change creates the marker with the driver's
                // bearing as its rotation; later lists move that marker instead.
                if (acceptedDriverMarker == null) {
                    acceptedDriverMarker = mGoogleMap!!.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    it[0].location.coordinates[0]!!,
                                    it[0].location.coordinates[1]!!
                                )
                            )
                            .rotation(it[0].bearing.toFloat())
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.economy_marker
                                )
                            )
                    )
                } else {

                    if (it.isNotEmpty()) {
                        // Slides the existing marker to the new position, turns it to the new
                        // bearing, and then moves the camera to follow the driver.
                        MapUtils.INSTANCE.animateMarker(
                            acceptedDriverMarker!!,
                            mGoogleMap!!,
                            LatLng(
                                it[0].location.coordinates[0]!!,
                                it[0].location.coordinates[1]!!
                            )
                        )

                        acceptedDriverMarker!!.setRotation(it[0].bearing.toFloat())
                        // The camera recentres on the driver at Constants.CAMERA_ZOOM on every
                        // list update, which overrides any panning the rider has done.
                        mGoogleMap!!.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it[0].location.coordinates[0]!!,
                                    it[0].location.coordinates[1]!!
                                ), Constants.CAMERA_ZOOM
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Handles each fix in the batch in order. It saves the fix to shared preferences and, for
     * positive latitudes only, sends the position and a nearest-drivers request through the view
     * model.
     */
    fun onNewLocation(locationResult: LocationResult?) {
        try {
            // The try/catch turns any failure in the batch, including a null result, into a log
            // line, so location updates keep coming.
            val locationList: List<Location> = locationResult!!.getLocations()
            for (location in locationList) {
                Log.e(TAG, "locationSize -->" + locationResult.getLocations().size)
                Log.e(
                    TAG,
                    "onLocationChanged -->" + location.getLatitude() + " - " + location.getLongitude()
                )
                // Each fix overwrites "last_lat" and "last_lng", so after the loop they hold the
                // last location in the batch, stored as decimal strings.
                sharedPreferenceHelper.setStringData(
                    "last_lat",
                    location.getLatitude().toString()
                )
                sharedPreferenceHelper.setStringData(
                    "last_lng",
                    location.getLongitude().toString()
                )
                val latlng = LatLng(location.getLatitude(), location.getLongitude())
                // Fixes with latitude 0.0 or below are saved but not emitted. For example, 24.7 is
                // sent to the view model, while -33.8 is only stored.
                if (location.getLatitude() > 0.0) {
                    viewModel.emitCurrentLocation(latlng, location.getBearing().toDouble())
                    viewModel.emitGetNearestDrivers(latlng)
                }
            }

        } catch (e: Exception) {
            Log.e("onLocationChanged", e.toString())
        }
    }

    // Shows the panel that matches the current trip status
    private fun setData(screen: String) {
        // The marker is removed on every status change, so the next driver list adds a new marker
        // instead of animating the old one.
        acceptedDriverMarker?.remove()
        // With the marker cleared, the driver-list observer's null check takes the branch that
        // adds a new marker.
        acceptedDriverMarker = null
        stopTimerStatus()
        // Four status strings are handled. Any other value only clears the marker and stops the
        // status timer, and the panels stay as they were.
        when (screen) {
            "tripAccepted" -> {

                mFirebaseAnalytics!!.logEvent(
                    "user_trip_accepted",
                    Bundle().apply { putString("trip_action_by", tripDetails!!.driver?.id.toString()) })
                riderService(true)
                // Stores the current trip id under "tripId"; the ended branch writes "-1" under
                // the same key.
                sharedPreferenceHelper.setStringData(
                    "tripId",
                    tripDetails!!.tripId!!
                )
                // Shows the accepted panel, hides the started panel and keeps the cancel button
                // available.
                binding.includeAccepted.root.visibility = View.VISIBLE
                binding.includeStarted.root.visibility = View.GONE
                binding.cancelLayout.visibility = View.VISIBLE

                binding.includeAccepted.tripCodeValueTextView.text =
                    tripDetails!!.otp.toString()
                binding.includeAccepted.driverNameTextView.text =
                    tripDetails!!.driver?.name
                // Each optional car field is set in its own try block, so a missing make, plate,
                // colour or avatar does not stop the fields that follow from being filled.
                try {
                    binding.includeAccepted.carModelTextView.text =
                        getString(
                            R.string.car_info, tripDetails!!.car?.make?.name,
                            tripDetails!!.car?.model?.name, tripDetails!!.car?.year
                        )
                } catch (e: Exception) {
                }

                try {
                    binding.includeAccepted.carNumberTextView.text =
                        tripDetails?.car?.license_plate
                } catch (e: Exception) {
                }

                try {
                    // The colour value is given a "#" prefix before it is passed to
                    // customViewOval.
                    ImageUtil.INSTANCE.customViewOval(
                        binding.includeAccepted.carColorView, "#${tripDetails?.car?.color?.color}"
                    )
                } catch (e: Exception) {
                }

                binding.includeAccepted.driverNameTextView.text =
                    tripDetails!!.driver?.name
                try {
                    if (tripDetails?.driver?.avatar != null) {
                        ImageUtil.INSTANCE.setImage(
                            this,
                            tripDetails!!.driver?.avatar!!.url,
                            binding.includeAccepted.userImageView,
                            R.drawable.placeholder_profile_male
                        )
                    }
                } catch (e: Exception) {
                }

                // The countdown to pickup is the route-to-passenger duration minus the seconds
                // between accepted_at and server_time. For example, 600 s minus 150 s leaves 450
                // s, which the timer first shows as "07:30".
                if (tripDetails!!.routeToPassenger != null) {
                    val totalDuration = tripDetails!!.routeToPassenger!!.duration!!.value

                    val spendDuration = DateTimeUtils.INSTANCE.secondBetweenTowTime(
                        tripDetails!!.accepted_at!!, tripDetails!!.server_time!!
                    )
                    val calTime = totalDuration - spendDuration

                    // A remaining time of zero or less, meaning the driver is overdue, shows the
                    // zero-time label and starts no timer.
                    if (calTime.toInt() <= 0) {
                        binding.includeAccepted.timerTextView.text =
                            getString(R.string.zero_time)
                    } else {
                        startTimer(calTime.toLong(), binding.includeAccepted.timerTextView)
                    }
                }
            }

            "tripArrived" -> {

                mFirebaseAnalytics!!.logEvent(
                    "user_trip_arrived",
                    Bundle().apply { putString("trip_action_by", tripDetails!!.driver?.id.toString()) })

                riderService(true)
                sharedPreferenceHelper.setStringData(
                    "tripId",
                    tripDetails!!.tripId!!
                )
                binding.includeAccepted.root.visibility = View.VISIBLE
                binding.includeStarted.root.visibility = View.GONE
                binding.cancelLayout.visibility = View.VISIBLE

                // Reuses the accepted panel but changes its title to the arrived text.
                binding.includeAccepted.titleTextView.text = getString(R.string.arrived)
                binding.includeAccepted.tripCodeValueTextView.text = tripDetails!!.otp.toString()
                try {
                    binding.includeAccepted.carModelTextView.text =
                        getString(
                            R.string.car_info, tripDetails!!.car?.make?.name,
                            tripDetails!!.car?.model?.name, tripDetails!!.car?.year
                        )
                } catch (e: Exception) {
                }

                binding.includeAccepted.driverNameTextView.text =
                    tripDetails!!.driver?.name
                try {
                    if (tripDetails?.driver?.avatar != null) {
                        ImageUtil.INSTANCE.setImage(
                            this,
                            tripDetails!!.driver?.avatar!!.url,
                            binding.includeAccepted.userImageView,
                            R.drawable.placeholder_profile_male
                        )
                    }
                } catch (e: Exception) {

                }

                // Stops the pickup countdown, which may still be running from the accepted status,
                // and shows zero because the driver is already there.
                timerCountDown?.cancel()
                binding.includeAccepted.timerTextView.text =
                    getString(R.string.zero_time)

                try {
                    binding.includeAccepted.carNumberTextView.text =
                        tripDetails?.car?.license_plate
                } catch (e: Exception) {
                }
                try {
                    ImageUtil.INSTANCE.customViewOval(
                        binding.includeAccepted.carColorView, "#${tripDetails?.car?.color?.color}"
                    )
                } catch (e: Exception) {
                }
            }
            "tripEnded", "tripRated" -> {
                // Ended and rated trips are handled the same way: clear the map, reset the stored
                // trip id and hand the trip over to the bill screen.
                mFirebaseAnalytics!!.logEvent(
                    "user_trip_ended",
                    Bundle().apply { putString("trip_action_by", tripDetails!!.driver?.id.toString()) })
                riderService(false)
                if (application != null) {
                    mGoogleMap?.clear()
                    sharedPreferenceHelper.setStringData("tripId", "-1")
                    val intent = Intent(this, UserBillActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                    // pressing Back from the bill screen does not come back here.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("new_request", tripDetails)
                    startActivity(intent)
                    finish()
                    timerCountDown?.cancel()
                }
            }

            "tripStarted" -> {
                mFirebaseAnalytics!!.logEvent(
                    "user_trip_started",
                    Bundle().apply { putString("trip_action_by", tripDetails!!.driver?.id.toString()) })
                riderService(true)
                sharedPreferenceHelper.setStringData(
                    "tripId",
                    tripDetails!!.tripId!!
                )
                // Swaps the panels for the in-ride view and hides cancellation, which is not
                // offered once the trip has started.
                binding.includeAccepted.root.visibility = View.GONE
                binding.includeStarted.root.visibility = View.VISIBLE
                binding.cancelLayout.visibility = View.GONE

                binding.includeStarted.pickupFindingTextView.text =
                    tripDetails!!.pickup_address
                binding.includeStarted.dropOffFindingTextView.text =
                    tripDetails!!.drop_off_address
                binding.includeStarted.yourPriceValueTextView.text = tripDetails!!.price
                try {
                    binding.includeStarted.carModelTextView.text =
                        getString(
                            R.string.car_info, tripDetails!!.car?.make?.name,
                            tripDetails!!.car?.model?.name, tripDetails!!.car?.year
                        )
                } catch (e: Exception) {
                }


                binding.includeStarted.driverNameTextView.text = tripDetails!!.driver?.name
                try {
                    if (tripDetails?.driver?.avatar != null) {
                        ImageUtil.INSTANCE.setImage(
                            this,
                            tripDetails!!.driver?.avatar!!.url,
                            binding.includeStarted.userImageView,
                            R.drawable.placeholder_profile_male
                        )
                    }
                } catch (e: Exception) {
                }


                try {
                    // The distance text needs both the route and its distance; when either is
                    // null, the exception is logged and the field keeps its previous text.
                    binding.includeStarted.distanceValueTextview.text =
                        tripDetails!!.route!!.distance!!.text
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }

                // Remaining ride time is the route duration minus the seconds elapsed since
                // started_at, measured against server_time. For example, 1200 s minus 1300 s gives
                // -100, which shows the zero label.
                if (tripDetails!!.route != null) {
                    val totalDuration = tripDetails!!.route!!.duration!!.value.toInt()
                    val spendDuration = DateTimeUtils.INSTANCE.secondBetweenTowTime(
                        tripDetails!!.started_at!!, tripDetails!!.server_time!!
                    )
                    val calTime = totalDuration - spendDuration

                    if (calTime <= 0) {
                        binding.includeStarted.timeDurationTextView.text =
                            getString(R.string.zero_time)
                    } else {
                        startTimer(calTime.toLong(), binding.includeStarted.timeDurationTextView)
                    }
                }
                try {
                    binding.includeStarted.carNumberTextView.text =
                        tripDetails?.car?.license_plate
                } catch (e: Exception) {
                }

                try {
                    ImageUtil.INSTANCE.customViewOval(
                        binding.includeStarted.carColorView, "#${tripDetails?.car?.color?.color}"
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Counts down sec seconds with one tick per second and writes an MM:SS label into the given
     * view. Both trip panels use it, and each call replaces the timer before.
     */
    private fun startTimer(sec: Long, timerTextView: TextView) {
        timerCountDown?.cancel()
        // CountDownTimer works in milliseconds, so the seconds are multiplied by 1000, and the
        // interval of 1000 ms gives one tick per second.
        timerCountDown = object : CountDownTimer(sec * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Builds an MM:SS label from the remaining milliseconds, in whole minutes and the
                // seconds within the minute. For example, 125000 ms gives "02:05", and 3725000 ms
                // gives "62:05".
                cancelTimeString = String.format(
                    Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )

                timerTextView.text = cancelTimeString
            }

            // Only logs on finish, so the label keeps whatever the last tick wrote.
            override fun onFinish() {
                Log.d("CountDown", "Finish")
            }
        }.start()
    }

    /**
     * Undoes the onCreate setup: the receiver, both timers and the visibility flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateTripStatus)
        stopTimerStatus()
        timerCountDown?.cancel()
        (MyApp.Companion).setUserMainActivityVisible(false)
    }

    /**
     * Null-checks before cancelling and then clears the field, so it can be called again without
     * effect.
     */
    private fun stopTimerStatus() {
        if (timerStatus != null) {
            timerStatus!!.cancel()
            timerStatus = null
        }
    }

    /**
     * Records the denial and explains it in a dialog; initMap is not called, so no map setup or
     * location updates take place.
     */
    override fun onNotAllPermissionsGranted() {
        hasPermissions = false
        (MessageDialogFragment.Companion).newInstance(
            getString(R.string.no_gps_permission), getString(R.string.dont_have_gps_permission)
        ).show(supportFragmentManager, "")
    }

    /**
     * Marks the screen as visible and, once per visible period, either asks for permissions or, if
     * they are already held, builds the map again.
     */
    override fun onResume() {
        super.onResume()
        (MyApp.Companion).setUserMainActivityVisible(true)
        // checkHasPermissions is reset in onStop, so every return to the foreground runs this
        // block again and location updates restart.
        if (!checkHasPermissions) {
            if (!hasPermissions) {
                try {
                    AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this)
                    // The flag is set only when the request call did not throw, so a failed
                    // request is tried again on the next resume.
                    checkHasPermissions = true
                } catch (e: Exception) {
                }
            } else {
                // Running initMap again restarts location updates; the routeDrawn check inside it
                // stops the route from being drawn twice.
                initMap()
            }
        }
    }

    /**
     * Clears the visibility flag, stops location updates and re-arms the onResume check, so the
     * next resume starts the updates again.
     */
    override fun onStop() {
        super.onStop()
        (MyApp.Companion).setUserMainActivityVisible(false)
        try {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkHasPermissions = false
    }
}
