/*
 * Runs the driver's screen for a trip in progress. It shows one of three panels (accepted,
 * arrived, started), follows the driver's position on a map, and sends arrive, start and end
 * actions through TripVM. onCreate binds the layout, reads the trip from the intent and registers
 * observers. onResume asks for location permission, and a grant leads to initMap, which frames the
 * trip and then calls startDriverLocation. Location updates reach onNewLocation, which keeps the
 * latest coordinates that the button actions send. The view model's live data switches the panel
 * or, when the trip ends, replaces the task with the bill screen.
 */
package services.vego.ride.ui.activities

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale
import java.util.concurrent.TimeUnit

import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityTripMapBinding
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
import services.vego.ride.viewModels.TripVM

/**
 * Serves as the PermissionsListener for the location permission request made in onResume, and as
 * the CancelTripListener that the cancellation flow reports back to.
 */
class TripMapActivity : BaseActivity(), CancelTripListener, PermissionsListener {
    private var mLocationRequest: LocationRequest? = null
    private lateinit var mapFragment: SupportMapFragment
    private var mLocationCallback: LocationCallback? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var viewModel: TripVM? = null
    private var binding: ActivityTripMapBinding? = null
    private var timerCountDown: CountDownTimer? = null
    private var tripDetails: NewRequestModel? = null
    /**
     * Set only by the two permission callbacks; initMap's map callback does nothing while it is
     * false.
     */
    private var hasPermissions = false
    private var checkHasPermissions = false
    /**
     * Assigned only inside initMap's map callback after the permission check, so onNewLocation
     * runs inside a try that catches the failure if an update arrives earlier.
     */
    private lateinit var mGoogleMap: GoogleMap

    /**
     * Stays at (0, 0) until initMap reads the trip's pickup coordinates, which happens only when
     * the device has a last known location.
     */
    private var latLngPickup = LatLng(0.0, 0.0)

    private var latLngDropOff = LatLng(0.0, 0.0)

    /**
     * At most one driver marker is on the map, because onNewLocation removes the old one before
     * adding the next.
     */
    private var driverMarker: Marker? = null

    /**
     * Last status given to setData; onClick uses it to choose between pickup and drop-off as the
     * navigation target.
     */
    private var currentStatus = ""

    /**
     * Null until the first location update; the arrive, start and end actions pass them through
     * toString, so before any fix the text sent is "null".
     */
    private var currentLat: Double? = null
    private var currentLng: Double? = null
    private var currentBearing: Double? = null
    /**
     * Clears the marker reference, then waits for the map asynchronously; permission is checked
     * again inside the callback because it may have changed since the grant.
     */
    private fun initMap() {
        driverMarker = null
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            if (hasPermissions) {
                // Either fine or coarse permission is enough for the map setup to go ahead.
                if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    mGoogleMap = googleMap
                    MapUtils.INSTANCE.changeMapStyle(mGoogleMap)
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                    mGoogleMap.getUiSettings().setCompassEnabled(true)
                    mFusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
                    // The success listener is bound to this activity and receives null when the
                    // device holds no cached location, which takes the else branch below.
                    mFusedLocationClient!!.getLastLocation().addOnSuccessListener(this) { location ->
                        if (location != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            driverMarker = mGoogleMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .rotation(location.bearing)
                                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.economy_marker))
                            )
                            mGoogleMap?.let {
                                it.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, Constants.CAMERA_ZOOM))

                                latLngPickup = LatLng(
                                    tripDetails!!.pickup_latitude!!.toDouble(),
                                    tripDetails!!.pickup_longitude!!.toDouble()
                                )
                                latLngDropOff = LatLng(
                                    tripDetails!!.drop_off_latitude!!.toDouble(),
                                    tripDetails!!.drop_off_longitude!!.toDouble()
                                )

                                // The route line is optional: a missing route or polyline is
                                // swallowed here, and the bounds and both stop markers are still
                                // added.
                                try {
                                    MapUtils.INSTANCE.drawDirectionToStop(
                                        mGoogleMap,
                                        tripDetails!!.route!!.polyline
                                    )
                                } catch (e: Exception) {
                                }

                                MapUtils.INSTANCE.buildLatLongBound(
                                    latLngPickup,
                                    latLngDropOff,
                                    mGoogleMap
                                )
                                MapUtils.INSTANCE.addPickupMarker(latLngPickup, mGoogleMap)
                                MapUtils.INSTANCE.addDropOffMarker(latLngDropOff, mGoogleMap)
                                // Continuous updates start once the first known location has
                                // placed the driver marker and framed the trip.
                                startDriverLocation()
                            }
                        } else
                            // No known location yet: updates start at once, and the first one
                            // places the driver marker.
                            startDriverLocation()
                    }
                } else {
                    // Shows a message instead of the map setup when neither location permission is
                    // held at the moment the map is ready.
                    val title = getString(R.string.no_gps_permission)
                    val message = getString(R.string.dont_have_gps_permission)
                    (MessageDialogFragment.Companion).newInstance(title, message)
                        .show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Depends on mFusedLocationClient being created by initMap. It requests high-accuracy updates
     * at a 3000 ms interval, delivered on the calling thread's looper, which is the main thread
     * for every caller here.
     */
    @SuppressLint("MissingPermission")
    private fun startDriverLocation() {
        if (isNetworkConnected()) {
            // Runtime permission checks exist only from Android M; on older versions permissions
            // are granted at install, so the check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                )
                    return
            }
            // Each call makes a new request and callback and overwrites the stored reference;
            // onStop removes only the callback stored at that moment.
            mLocationRequest = LocationRequest()
            mLocationRequest!!.setInterval(3000L)
            mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // A result can carry several fixes, and only the most recent is passed on.
                    onNewLocation(locationResult.getLastLocation())
                }
            }

            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )
        } else {
            // While offline, no updates are requested; tracking starts only on a later call, from
            // the next onResume or from map setup.
            noNetworkMessage()
        }
    }

    /**
     * Takes the trip from the "new_request" extra, stores its id under "tripId" in shared
     * preferences and shows the panel for the "trip_status" extra. Any exception, such as a
     * missing extra, is swallowed, leaving tripDetails null and no panel chosen.
     */
    private fun initialize() {
        try {
            tripDetails = intent.getSerializableExtra("new_request") as NewRequestModel
            sharedPreferenceHelper.setStringData("tripId", tripDetails!!.tripId!!)
            setData(intent.getStringExtra("trip_status")!!)
        } catch (e: Exception) {
        }
    }

    /**
     * All three observers are tied to this activity's lifecycle. Arrive and start replace
     * tripDetails with the trip the view model delivers before switching panels, because setData
     * reads the new timestamps and route.
     */
    private fun liveData() {
        viewModel!!.arrivedLiveData.observe(this) { tripDetails ->
            this.tripDetails = tripDetails
            setData("tripArrived")
        }

        viewModel!!.startedLiveData.observe(this) { tripDetails ->
            this.tripDetails = tripDetails
            setData("tripStarted")
        }

        viewModel!!.endLiveData.observe(this) { tripDetails ->
            sharedPreferenceHelper.setStringData("tripId", "-1")
            val intent = Intent(this@TripMapActivity, DriverBillActivity::class.java)
            // Clearing the task makes the bill screen the only activity left, and finish closes
            // this one explicitly.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("new_request", tripDetails)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Records the fix that the arrive, start and end actions will send, then redraws the driver
     * marker with the fix's bearing as its rotation.
     */
    @SuppressLint("NewApi")
    private fun onNewLocation(location: Location?) {
        // Keep the latest position and move the driver marker to it
        if (location != null) {
            try {
                currentLat = location.latitude
                currentLng = location.longitude
                currentBearing = location.bearing.toDouble()

                Log.d("CurrentDriverLocation", location.latitude.toString() + " - " + location.longitude.toString())
                val latLng = LatLng(location.latitude, location.longitude)
                // When no driver marker exists yet (the device had no known location), this
                // update places the first one.
                driverMarker?.remove()
                driverMarker = mGoogleMap.addMarker(MarkerOptions().position(latLng).rotation(location.bearing).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.economy_marker)))

                // The camera follows every update at the same zoom used when the map was first set
                // up.
                mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, Constants.CAMERA_ZOOM))
            } catch (e: Exception) {
                Log.e("CurrentDriverLocation", e.toString())
            }

        }
    }

    /**
     * The status string selects which single include is visible and fills it from tripDetails; any
     * other string only updates currentStatus.
     */
    private fun setData(status: String) {
        currentStatus = status
        when (status) {
            "tripAccepted" -> {
                binding!!.includeAccepted.root.visibility = View.VISIBLE
                binding!!.includeArrived.root.visibility = View.GONE
                binding!!.includeStarted.root.visibility = View.GONE
                binding!!.includeAccepted.userNameTextView.text =
                    tripDetails!!.user?.name

                try {
                    if (tripDetails!!.user?.avatar != null) {
                        val imagePath = tripDetails!!.user!!.avatar!!.url
                        ImageUtil.INSTANCE.setImage(
                            this,
                            imagePath,
                            binding!!.includeAccepted.userImageView,
                            R.drawable.placeholder_profile_male
                        )
                    }
                } catch (e: Exception) {
                }

                // Without a route to the passenger, the name and photo are shown but distance and
                // countdown are left unset.
                if (tripDetails!!.routeToPassenger == null) {
                    return
                }
                binding!!.includeAccepted.distanceTextView.text =
                    tripDetails!!.routeToPassenger!!.distance.text
                // Remaining seconds are the route's estimated duration minus what the helper
                // returns for accepted_at and server_time. For a 600 s estimate and a helper
                // result of 150, the timer runs 450 s and first shows "07:30".
                val second = tripDetails!!.routeToPassenger!!.duration.value - DateTimeUtils.INSTANCE.secondBetweenTowTime(
                    tripDetails!!.accepted_at!!,
                    tripDetails!!.server_time!!
                )
                // A zero or negative remainder shows the zero-time text and starts no timer.
                if (second <= 0) {
                    binding!!.includeAccepted.durationTextView.text = getString(R.string.zero_time)
                    return
                }
                startTimer(second.toLong(), binding!!.includeAccepted.durationTextView)
            }
            "tripArrived" -> {
                binding!!.includeAccepted.root.visibility = View.GONE
                binding!!.includeArrived.root.visibility = View.VISIBLE
                binding!!.includeStarted.root.visibility = View.GONE

                // Stops the pickup countdown so it no longer writes into the accepted panel, which
                // is now hidden.
                if (timerCountDown != null) {
                    timerCountDown!!.cancel()
                }

                binding!!.includeArrived.userNameTextView.text =
                    tripDetails?.user?.name

                try {
                    if (tripDetails!!.user?.avatar != null) {
                        val imagePath = tripDetails!!.user!!.avatar!!.url
                        ImageUtil.INSTANCE.setImage(
                            this,
                            imagePath,
                            binding!!.includeArrived.userImageView,
                            R.drawable.placeholder_profile_male
                        )
                    }
                } catch (e: Exception) {
                }
            }

            "tripStarted" -> {
                binding!!.includeAccepted.root.visibility = View.GONE
                binding!!.includeArrived.root.visibility = View.GONE
                binding!!.includeStarted.root.visibility = View.VISIBLE
                binding!!.includeStarted.pickupStartTextView.text = tripDetails!!.pickup_address
                binding!!.includeStarted.dropOffStartTextView.text =
                    tripDetails!!.drop_off_address
                binding!!.includeStarted.yourPriceValueTextView.text = tripDetails!!.price
                // Without a route, addresses and price are shown but the distance and trip
                // countdown are not.
                if (tripDetails!!.route == null) return

                binding!!.includeStarted.distanceValueTextView.text =
                    tripDetails?.route?.distance?.text

                // Same calculation as the pickup countdown, but measured from started_at against
                // the route for the whole trip.
                val second = tripDetails?.route?.duration?.value!! - DateTimeUtils.INSTANCE.secondBetweenTowTime(
                    tripDetails!!.started_at!!,
                    tripDetails!!.server_time!!
                )
                if (second <= 0) {
                    binding!!.includeStarted.timeDurationTextView.text = getString(R.string.zero_time)
                    return
                }
                startTimer(
                    second.toLong(),
                    binding!!.includeStarted.timeDurationTextView
                )
            }
        }
    }

    /**
     * Holds the last text a running countdown produced; it is rewritten on every tick.
     */
    var cancelTimeString: String = ""

    /**
     * Converts the seconds to milliseconds and ticks once per second on the thread that creates
     * it. onFinish only logs, so the text keeps its last tick value.
     */
    private fun startTimer(number: Long, textView: TextView) {
        timerCountDown = object : CountDownTimer(number * 1000, 1000) {

            // Shows the remaining time as mm:ss
            override fun onTick(millisUntilFinished: Long) {
                // Formats whole minutes and the seconds within the minute. 450000 ms gives 7 min
                // and 450 − 420 = 30 s, shown as "07:30"; 3725000 ms gives 62 min and 3725 − 3720
                // = 5 s, shown as "62:05".
                cancelTimeString = String.format(
                    Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                textView.text = cancelTimeString
            }

            override fun onFinish() {
                Log.d("CountDown", "Finish")
            }
        }.start()
    }

    /**
     * Goes back to the main driver screen with the task cleared, whatever value the success flag
     * has.
     */
    override fun cancelSuccess(success: Boolean) {
        val intent = Intent(this, DriverMainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Dispatches by view id; every action that needs the server checks the network first and shows
     * the no-network message otherwise.
     */
    fun onClick(view: View) {
        when (view.id) {
            // Sends the trip id with the last recorded coordinates; the result comes back through
            // arrivedLiveData, which switches to the arrived panel.
            R.id.arrivedButton -> {
                if (isNetworkConnected()) {
                    viewModel!!.arrivedTrip(
                        tripDetails?.tripId!!,
                        currentLat.toString(),
                        currentLng.toString()
                    )
                } else {
                    noNetworkMessage()
                }
            }
            R.id.googleMapImageView -> {
                // Before the trip starts, the driver navigates to the pickup point; in every other
                // state, including an unset status, the target is the drop-off point.
                val latLng = if (currentStatus == "tripAccepted" || currentStatus == "tripArrived") {
                    LatLng(
                        tripDetails!!.pickup_latitude!!.toDouble(),
                        tripDetails!!.pickup_longitude!!.toDouble()
                    )
                } else {
                    LatLng(
                        tripDetails!!.drop_off_latitude!!.toDouble(),
                        tripDetails!!.drop_off_longitude!!.toDouble()
                    )
                }
                // Hands the chosen point and the stored country_id, "1" when none is stored, to
                // MapUtils to open external navigation.
                MapUtils.INSTANCE.openGoogleMap(
                    this,
                    latLng,
                    sharedPreferenceHelper.getStringData("country_id", "1")
                )
            }
            // The user's phone number must be present; CommonUtils places the call.
            R.id.phoneImageView -> CommonUtils.INSTANCE.callUser(this, tripDetails!!.user?.phone!!)

            R.id.startButton -> {
                if (isNetworkConnected()) {
                    viewModel!!.startTrip(
                        tripDetails?.tripId!!,
                        currentLat.toString(),
                        currentLng.toString()
                    )
                } else {
                    noNetworkMessage()
                }
            }
            // Opens the cancellation list for this trip; a completed cancellation returns through
            // cancelSuccess.
            R.id.cancelTrip -> {
                (CancellationListFragment.Companion).newInstance(tripDetails!!.tripId!!)
                    .show(supportFragmentManager, "")
            }
            R.id.endButton -> {
                if (isNetworkConnected()) {
                    viewModel!!.endTrip(
                        tripDetails!!.tripId!!,
                        currentLat.toString(),
                        currentLng.toString()
                    )
                    val mFirebaseAnalytics = mFirebaseAnalytics!!
                    val params = com.google.firebase.analytics.ktx.ParametersBuilder()
                    params.param(FirebaseAnalytics.Param.AFFILIATION, "No Affiliation")
                    params.param(FirebaseAnalytics.Param.COUPON, "No Coupon")
                    params.param(FirebaseAnalytics.Param.CURRENCY, "JOD")
                    params.param(FirebaseAnalytics.Param.SHIPPING, 0.0)
                    params.param(FirebaseAnalytics.Param.TAX, 0.0)
                    params.param(FirebaseAnalytics.Param.TRANSACTION_ID, tripDetails!!.tripId!!)
                    params.param(FirebaseAnalytics.Param.VALUE, tripDetails!!.price?.toDouble()!!)
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params.bundle)
                } else {
                    noNetworkMessage()
                }
            }
        }
    }

    /**
     * The binding is created before initialize because setData writes into its views. The view
     * model exists before liveData registers its observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_trip_map)
        viewModel = ViewModelProviders.of(this).get(TripVM::class.java)

        initialize()
        binding!!.viewModel = viewModel
        locationService(true)
        liveData()
    }

    /**
     * The flag is set before initMap because the map callback checks it.
     */
    override fun onAllPermissionsGranted() {
        hasPermissions = true
        initMap()
    }

    /**
     * On refusal the map is never set up, so no location is tracked and the arrive, start and end
     * actions send empty coordinates.
     */
    override fun onNotAllPermissionsGranted() {
        hasPermissions = false
        val title = getString(R.string.no_gps_permission)
        val message = getString(R.string.dont_have_gps_permission)
        (MessageDialogFragment.Companion).newInstance(title, message)
            .show(supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        (MyApp.Companion).requestListActivityVisible = true
        // checkHasPermissions keeps each visible period from asking for permissions more than
        // once. onStop clears it, so the next resume asks again while hasPermissions is still
        // false, or, once they are granted, requests again the location updates onStop removed.
        if (!checkHasPermissions && !hasPermissions) {
            try {
                // The flag is set only when the request call did not throw, so a failed request is
                // tried again on the next resume.
                AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this)
                checkHasPermissions = true
            } catch (e: Exception) {
            }
        } else if (!checkHasPermissions && mFusedLocationClient != null)
            // mFusedLocationClient is non-null only after initMap has run, so this restarts
            // tracking only on resumes after the map was set up.
            startDriverLocation()

    }

    /**
     * Stops location updates while the screen is not visible and clears the flag so the next
     * onResume starts them again.
     */
    override fun onStop() {
        super.onStop()
        (MyApp.Companion).requestListActivityVisible = false
        try {
            if (mFusedLocationClient != null) mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkHasPermissions = false

    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would keep ticking into this finished screen's views.
        timerCountDown?.cancel()
    }
}
