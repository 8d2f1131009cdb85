/*
 * Runs the rider's home screen. It shows a map of nearby drivers, lets the rider pick pickup and
 * drop-off points and ask for an offer, then waits while a trip request is open. Screen state goes
 * through setData, which swaps the create-request layout for the finding layout based on a status
 * string. That string comes from the launching intent, the view model's user-status and
 * create-request results, or a cancel. Location fixes from the fused provider go to the view
 * model, which answers through LiveData observers registered in liveData, initMap and setCountry.
 * Two local broadcasts end a wait with no driver; while the activity is hidden they only set flags
 * that onResume replays.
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
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityUserFreeBinding
import services.vego.ride.models.countries.CountriesRegionModel
import services.vego.ride.models.countries.Country
import services.vego.ride.models.nearestDriversModel.NearestDriversModelItem
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.dialogs.IncreasePriceDialogFragment
import services.vego.ride.ui.dialogs.MessageDialogFragment
import services.vego.ride.ui.dialogs.RegionListDialog
import services.vego.ride.ui.dialogs.TripDetailsDialogFragment
import services.vego.ride.ui.fragments.MenuFragment
import services.vego.ride.utils.AppPermissionsUtils
import services.vego.ride.utils.CommonUtils
import services.vego.ride.utils.DateTimeUtils
import services.vego.ride.utils.Listener.ConfirmRequestListener
import services.vego.ride.utils.Listener.IncreasePriceListener
import services.vego.ride.utils.Listener.PermissionsListener
import services.vego.ride.utils.Listener.RegionSelectedListener
import services.vego.ride.utils.MapUtils
import services.vego.ride.viewModels.MainMapVM

/**
 * The activity is its own listener for four interfaces. In onResume, AppPermissionsUtils gets it
 * as its permission listener. The other callbacks pass country choice, request confirmation,
 * cancelling and raised prices to the view model or to tripDetails.
 */
class UserFreeActivity : BaseActivity(), ConfirmRequestListener, IncreasePriceListener,
    RegionSelectedListener, PermissionsListener {

    companion object {
        private const val TAG = "UserFreeActivity"
    }

    /**
     * Both points start at (0.0, 0.0). createRequest reads a latitude of exactly 0.0 as a point
     * not yet chosen, and onActivityResult uses 0.0 for a missing coordinate extra.
     */
    private var pickupLatitudeLongitude = LatLng(0.0, 0.0)
    private var dropOffLatitudeLongitude = LatLng(0.0, 0.0)
    private lateinit var binding: ActivityUserFreeBinding
    private lateinit var mapFragment: SupportMapFragment
    private var mGoogleMap: GoogleMap? = null

    private lateinit var viewModel: MainMapVM
    /**
     * Holds only the marker from the most recent addDriversOnMap call; each driver drawn
     * overwrites it.
     */
    private var driverMarker: Marker? = null
    private var countryList = arrayListOf<Country>()
    private var tripDetails: NewRequestModel? = null
    /**
     * The running status countdown. stopTimerStatus cancels it and sets it to null, which setData,
     * both broadcast receivers and onDestroy rely on.
     */
    private var timerStatus: CountDownTimer? = null

    private var showNoCaptainDialog: Boolean = false
    /**
     * Set by noDriverAccepted when the activity is not visible, and read and cleared once in
     * onResume.
     */
    private var showIncreaseDialog: Boolean = false
    private var pickupAddress: String = ""
    private var dropOffAddress: String = ""
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * drawMapPolyline sets this when it cannot draw yet. The map callback in initMap checks it
     * after setting isMapReady and draws the route then.
     */
    private var addPointOnMap: Boolean = false

    /**
     * The last driver list taken from allDriversListLiveData. addCarMarkers redraws it after the
     * map is cleared, as the createRequestLiveData observer does.
     */
    private var driversMarkerList = arrayListOf<NearestDriversModelItem>()

    /**
     * While true, each driver-list update clears the whole map and redraws the drivers. While
     * false, updates are dropped without being stored, so the marker set stays as it was.
     */
    private var isClearMap = true
    /**
     * The last fix from the last known location or from onNewLocation. The cancelTripLiveData
     * observer recentres the camera here.
     */
    private var currentLat: Double = 0.0
    private var currentLng: Double = 0.0

    private var hasPermissions = false
    /**
     * Stops onResume from asking for permissions more than once per start.
     */
    private var checkHasPermissions = false
    /**
     * Set only inside the map callback on the granted path. If permission is denied it stays
     * false, and drawMapPolyline keeps deferring.
     */
    private var isMapReady = false

    /**
     * The if-expression's value becomes showIncreaseDialog. When visible, the dialog opens unless
     * MyApp.increasePrice is set, and the result is false. When hidden, the result is true, so
     * onResume opens the dialog later.
     */
    private val noDriverAccepted: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopTimerStatus()
            showIncreaseDialog = if ((MyApp.Companion).isActivityVisible()) {
                if (!(MyApp.Companion).increasePrice) {
                    // A null tripDetails, price or tripId throws inside the try. The exception is
                    // swallowed, so neither the dialog nor the analytics event happens.
                    try {
                        (IncreasePriceDialogFragment.Companion).newInstance(
                            tripDetails!!.price!!,
                            tripDetails!!.tripId!!
                        ).show(
                            supportFragmentManager,
                            ""
                        )
                        mFirebaseAnalytics!!.logEvent(
                            "show_increase_price",
                            ParametersBuilder().apply {
                                param("old_price", tripDetails!!.price!!)
                            }.bundle
                        )
                    } catch (e: Exception) {

                    }
                }
                // The visible branch gives false whether or not the dialog was shown, so onResume
                // does not show it a second time.
                false
            } else
                true
        }
    }

    private val noDriverFound: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopTimerStatus()
            // As in noDriverAccepted, a hidden activity sets the flag so onResume shows the
            // no-driver message and the request layout later.
            showNoCaptainDialog = !(MyApp.Companion).isActivityVisible()
            (MyApp.Companion).resetFlags()
            try {
                // The layout switch and the message happen now only while the activity is visible.
                if ((MyApp.Companion).isActivityVisible()) {
                    binding.includeCreateRequest.root.visibility = View.VISIBLE
                    binding.includeFinding.root.visibility = View.GONE
                    binding.findingProgress.root.visibility = View.GONE
                    (MessageDialogFragment.Companion).newInstance(
                        getString(R.string.no_driver),
                        getString(R.string.no_driver_found)
                    ).show(supportFragmentManager, "")

                    // The event is logged after the layout switch and the message. A null
                    // tripDetails at this point loses only the event.
                    mFirebaseAnalytics!!.logEvent("no_drivers",
                        ParametersBuilder().apply {
                            param("initial_price", tripDetails!!.price!!)
                        }.bundle
                    )
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Draws one marker per stored driver without clearing the map first. Both callers clear the
     * map before calling, which keeps markers from doubling up.
     */
    private fun addCarMarkers() {
        for (item in driversMarkerList) {
            addDriversOnMap(
                item.location.coordinates[0],
                item.location.coordinates[1],
                item.bearing,
                item.service
            )
        }
    }

    /**
     * The service code picks the icon. For example, service 2 gives economy_marker, and an
     * unlisted code such as 5 falls back to taxi_marker. The marker is rotated by the bearing in
     * degrees. With no map, nothing is drawn and driverMarker keeps its old value.
     */
    private fun addDriversOnMap(lat: Double, lng: Double, bearing: Double, service: Int) {
        val markerIcon = when (service) {
            1 -> R.drawable.taxi_marker
            2 -> R.drawable.economy_marker
            3 -> R.drawable.pink_marker
            else -> R.drawable.taxi_marker
        }
        mGoogleMap?.run {
            driverMarker = addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
                    .rotation(bearing.toFloat())
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon))
            )
        }
    }

    /**
     * Both current points and both addresses are sent, so the search screen gets the other point's
     * values too. The chosen result comes back in onActivityResult under the same request code.
     */
    private fun chooseLocation(searchType: Int) {
        startActivityForResult(
            Intent(this, SearchLocationActivity::class.java)
                .putExtra("search_type", searchType)
                .putExtra("pickup_lat", pickupLatitudeLongitude.latitude)
                .putExtra("pickup_lng", pickupLatitudeLongitude.longitude)
                .putExtra("drop_lat", dropOffLatitudeLongitude.latitude)
                .putExtra("drop_lng", dropOffLatitudeLongitude.longitude)
                .putExtra("pickup_address", pickupAddress)
                .putExtra("drop_address", dropOffAddress)
            , Constants.IntentExtras.SEARCH_LOCATION
        )
    }

    private fun drawMapPolyline() {
        pickupLatitudeLongitude =
            LatLng(
                tripDetails!!.pickup_latitude!!.toDouble(),
                tripDetails!!.pickup_longitude!!.toDouble()
            )
        dropOffLatitudeLongitude =
            LatLng(
                tripDetails!!.drop_off_latitude!!.toDouble(),
                tripDetails!!.drop_off_longitude!!.toDouble()
            )
        // With no map yet, or a map that is not ready, the drawing is deferred to the map callback.
        if (mGoogleMap != null) {
            if (isMapReady) {
                // A trip without a route is not drawn. In that case addPointOnMap is not set
                // either, so the map callback does not draw it later.
                if (tripDetails!!.route != null) {
                    mGoogleMap?.run {
                        MapUtils.INSTANCE.drawDirectionToStop(this, tripDetails!!.route!!.polyline)
                        MapUtils.INSTANCE.buildLatLongBound(
                            pickupLatitudeLongitude,
                            dropOffLatitudeLongitude,
                            this
                        )
                        MapUtils.INSTANCE.addPickupMarker(pickupLatitudeLongitude, this)
                        MapUtils.INSTANCE.addDropOffMarker(dropOffLatitudeLongitude, this)
                    }
                }
            } else {
                addPointOnMap = true
            }
        } else {
            addPointOnMap = true
        }
    }

    /**
     * Called from onAllPermissionsGranted. The map callback sets up the map only while
     * hasPermissions is still true. It also starts location updates and replays any route drawing
     * that drawMapPolyline deferred.
     */
    private fun initMap() {
        driverMarker = null
        mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment

        // Runs later, once the map is ready; until then mGoogleMap stays null and map calls
        // elsewhere do nothing.
        mapFragment.getMapAsync { googleMap ->
            if (hasPermissions) {
                mGoogleMap = googleMap
                mGoogleMap?.run {
                    MapUtils.INSTANCE.changeMapStyle(this)
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                    uiSettings?.isMyLocationButtonEnabled = true
                }

                // Either fine or coarse location permission is enough to turn on the location
                // layer and updates.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mGoogleMap?.run {
                        isMyLocationEnabled = true
                    }

                    mLocationRequest = LocationRequest.create().apply {
                        // Asks for a fix about every 3000 ms (3 seconds) at high accuracy.
                        interval = 3000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }

                    mFusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(this)

                    mLocationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)
                            onNewLocation(locationResult.lastLocation)
                        }
                    }

                    // Looper.myLooper() is the looper of the thread running this callback, so
                    // location results arrive on that same thread.
                    mFusedLocationClient?.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallback,
                        Looper.myLooper()
                    )

                    // The last known location seeds the camera, the pickup point, the address
                    // lookup and the nearest-driver request before the first update arrives.
                    mFusedLocationClient?.lastLocation?.addOnSuccessListener(
                        this
                    ) { location ->
                        // The last known location can be null
                        if (location != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            // The pickup point defaults to the device position, so createRequest's
                            // pickup check passes without a search.
                            pickupLatitudeLongitude = latLng
                            mGoogleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng,
                                    Constants.CAMERA_ZOOM
                                )
                            )
                            viewModel.getLocationAddress(latLng)
                            viewModel.emitCurrentLocation(
                                latLng,
                                location.bearing.toDouble()
                            )
                            viewModel.emitGetNearestDrivers(latLng)
                            currentLat = location.latitude
                            currentLng = location.longitude
                        }

                    }

                    isMapReady = true
                    if (mGoogleMap != null) {
                        // Replays the drawing that drawMapPolyline deferred, using the points it
                        // already stored.
                        if (addPointOnMap) {
                            if (tripDetails!!.route != null) {
                                mGoogleMap?.run {
                                    MapUtils.INSTANCE.drawDirectionToStop(this, tripDetails!!.route!!.polyline)
                                    MapUtils.INSTANCE.buildLatLongBound(
                                        pickupLatitudeLongitude,
                                        dropOffLatitudeLongitude,
                                        this
                                    )
                                    MapUtils.INSTANCE.addPickupMarker(pickupLatitudeLongitude, this)
                                    MapUtils.INSTANCE.addDropOffMarker(dropOffLatitudeLongitude, this)
                                }
                            }
                        }
                    }

                } else {
                    (MessageDialogFragment.Companion).newInstance(
                        getString(R.string.no_gps_permission),
                        getString(R.string.dont_have_gps_permission)
                    ).show(supportFragmentManager, "")
                }

            }
        }

        // Registered on each initMap call. A list update arriving before the map exists, or while
        // isClearMap is false, is ignored. Otherwise everything on the map is wiped, including
        // route markers, and the drivers are redrawn.
        viewModel.allDriversListLiveData.observe(this) {
            if (mGoogleMap != null && isClearMap) {
                mGoogleMap?.clear()
                driversMarkerList.clear()
                driversMarkerList.addAll(it!!)
                addCarMarkers()
            }
        }
    }

    /**
     * Each service call has its own try, so a failure in riderService does not skip
     * locationService. Then it reads the trip and status extras, installs the menu, and asks for a
     * country when none is set.
     */
    private fun initialize() {
        try {
            riderService(false)
        } catch (e: Exception) {

        }
        try {
            locationService(false)
        } catch (e: Exception) {

        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic("unregister")
        FirebaseMessaging.getInstance().subscribeToTopic("customer")
            .addOnSuccessListener {
                Log.d("Topic-CUSTOMER", "Success")
            }
        try {
            // A missing extra is null, and casting null to the non-null type throws. The exception
            // is caught, so tripDetails stays null.
            tripDetails = intent.getSerializableExtra("new_request") as NewRequestModel
        } catch (e: Exception) {

        }
        try {
            // These two statuses show the blocked overlay with the title and text from the intent,
            // plus a white menu icon. Any other non-null status goes to setData. Values setData
            // does not list only stop the timer there.
            if (intent.getStringExtra("user_status") == "driverPendingApproval"
                || intent.getStringExtra("user_status") == "customerBlocked"
            ) {
                binding.IncludeblockedScreen.root.visibility = View.VISIBLE
                binding.IncludeblockedScreen.titleTextView.text =
                    intent.getStringExtra("blocked_title")
                binding.IncludeblockedScreen.descriptionTextView.text =
                    intent.getStringExtra("blocked_desc")
                binding.menuImageView.setColorFilter(ContextCompat.getColor(this, R.color.clrWhite))

            } else {
                binding.IncludeblockedScreen.root.visibility = View.GONE
                binding.menuImageView.setColorFilter(ContextCompat.getColor(this, R.color.clrBlack))
                if (intent.getStringExtra("user_status") != null) {
                    setData(intent.getStringExtra("user_status")!!)
                }
            }
        } catch (e: Exception) {
        }
        // A new MenuFragment replaces the drawer contents on each creation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.navigationDrawer, MenuFragment(), "")
            .commit()
        binding.menuImageView.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // The addCountryLiveData observer in setCountry clears this flag, so a later start skips
        // the country dialog.
        if (Constants.Companion_2.countryIsNull)
            setCountry()
    }

    private fun liveData() {
        viewModel.geocodingLiveData.observe(this) {
            // The geocoded name becomes the pickup address that chooseLocation passes to the
            // search screen.
            pickupAddress = it!!.address.name
            binding.includeCreateRequest.pickupTextView.text = it.address.name
        }

        // After the server creates the trip, the map is frozen and cleared and the drivers are
        // redrawn. setData("tripRequested") then draws the route over them.
        viewModel.createRequestLiveData.observe(this) {
            tripDetails = it
            isClearMap = false
            mGoogleMap?.clear()
            addCarMarkers()
            TripDetailsDialogFragment.dismissDialog()?.dismiss()
            setData("tripRequested")
        }

        // This is where getUserStatus answers, for example when the timer finishes. If the status
        // is still "tripRequested" and under 60 seconds have passed, setData starts a new
        // countdown.
        viewModel.userStatusLiveData.observe(this) {
            tripDetails = it!!.user.trip
            setData(it.user.status!!)
        }

        // Back to the create layout, centred on the last fix. Driver updates redraw the map again
        // because isClearMap goes back to true. A bearing of 0.0 is sent because there is no fix
        // here to take one from.
        viewModel.cancelTripLiveData.observe(this) {
            setData("")
            val latLng = LatLng(currentLat, currentLng)
            mGoogleMap?.run {
                clear()
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        Constants.CAMERA_ZOOM
                    )
                )
            }
            isClearMap = true
            viewModel.getLocationAddress(latLng)
            viewModel.emitCurrentLocation(latLng, 0.0)
            viewModel.emitGetNearestDrivers(latLng)
        }

        // Each offer list from getOffer opens the trip details dialog. A failure to show it is
        // swallowed.
        viewModel.offerListLiveData.observe(this) {
            try {
                TripDetailsDialogFragment.newInstance(it).show(
                    supportFragmentManager, ""
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Invoked by the location callback from initMap. It saves the fix as strings in shared
     * preferences and sends it to the view model. It does not move the camera or change the pickup
     * point.
     */
    fun onNewLocation(location: Location?) {
        if (location != null) {
            try {
                Log.e(TAG, "onLocationChanged -->" + location.latitude + " - " + location.longitude)
                sharedPreferenceHelper.setStringData("last_lat", location.latitude.toString())
                sharedPreferenceHelper.setStringData("last_lng", location.longitude.toString())
                currentLat = location.latitude
                currentLng = location.longitude
                val latLng = LatLng(currentLat, currentLng)
                viewModel.emitCurrentLocation(latLng, location.bearing.toDouble())
                viewModel.emitGetNearestDrivers(latLng)
            } catch (e: Exception) {
                Log.e("onLocationChanged", e.toString())
            }
        }
    }

    /**
     * An empty cached string means no country list is stored, so it is fetched. Otherwise the
     * cached JSON is parsed and the region dialog opens at once. Both observers are registered on
     * each call.
     */
    private fun setCountry() {
        if (sharedPreferenceHelper.getStringData("countriesList", "") == "") {
            viewModel.getCountries()
        } else {
            val countriesRegionModel = Gson().fromJson(
                sharedPreferenceHelper.getStringData("countriesList", ""),
                CountriesRegionModel::class.java
            )
            countryList = countriesRegionModel.countries
            (RegionListDialog.Companion).newInstance(countryList).show(
                supportFragmentManager, ""
            )
        }

        viewModel.countriesLiveData.observe(this) {
            if (it!!.countries.isNotEmpty()) {
                // Only a non-empty list is cached, so an empty server answer leads to another
                // fetch next time.
                val countriesJson = Gson().toJson(it)
                sharedPreferenceHelper.setStringData("countriesList", countriesJson)
                countryList = it.countries
                (RegionListDialog.Companion).newInstance(countryList).show(
                    supportFragmentManager, ""
                )
            }
        }

        viewModel.addCountryLiveData.observe(this) {
            Log.d("AddCountry", "True")
            Constants.Companion_2.countryIsNull = false
        }
    }

    /**
     * The timer stops first, so a countdown from an earlier state cannot call getUserStatus after
     * the screen has changed. "customerAvailable" and "" show the create layout, "tripRequested"
     * shows the finding layout, and any other value changes nothing more.
     */
    private fun setData(status: String) {
        stopTimerStatus()
        when (status) {
            "customerAvailable", "" -> {
                riderService(false)
                sharedPreferenceHelper.setStringData("tripId", "-1")
                binding.includeCreateRequest.root.visibility = View.VISIBLE
                binding.includeFinding.root.visibility = View.GONE
                binding.findingProgress.root.visibility = View.GONE
                // Shows "JD" when no currency is stored.
                binding.includeCreateRequest.currency.text =
                    sharedPreferenceHelper.getStringData("currency", "JD")
                // Only the address texts return to placeholders; the stored pickup and drop-off
                // coordinates stay as they were.
                pickupAddress = getString(R.string.current_location)
                dropOffAddress = getString(R.string.im_going_to)
            }

            "tripRequested" -> {
                riderService(false)
                sharedPreferenceHelper.setStringData("tripId", "-1")
                binding.includeCreateRequest.root.visibility = View.GONE
                binding.includeFinding.root.visibility = View.VISIBLE
                binding.findingProgress.root.visibility = View.VISIBLE
                binding.includeFinding.pickupFindingTextView.text =
                    tripDetails!!.pickup_address
                binding.includeFinding.dropOffFindingTextView.text =
                    tripDetails!!.drop_off_address
                binding.includeFinding.yourPriceValueTextView.text =
                    tripDetails!!.price

                // Seconds from the trip's creation to the server time. For example, created 45
                // seconds before server time gives 45 and a 15-second countdown. 60 or more starts
                // no timer.
                val secBetween = DateTimeUtils.INSTANCE.secondBetweenTowTime(
                    tripDetails!!.created_at!!, tripDetails!!.server_time!!
                )
                if (secBetween < 60)
                    timerStatus(secBetween)
                (MyApp.Companion).resetFlags()
                // A trip without a route throws here. The error is logged and the earlier distance
                // and duration text stays.
                try {
                    binding.includeFinding.distanceValueTextview.text =
                        tripDetails!!.route!!.distance.text
                    binding.includeFinding.timeDurationTextView.text =
                        tripDetails!!.route!!.duration.text
                } catch (e: Exception) {
                    Log.e("UserFreeActivity", e.toString())
                }
                // Driver updates keep the route on the map while the trip is requested.
                isClearMap = false
                drawMapPolyline()
            }
        }
    }

    // Requests the user status again once a minute has passed since the trip was requested
    private fun timerStatus(secBetween: Int) {
        // A value of 0 becomes 1, giving (60 − 1) × 1000 = 59000 ms. A value of 45 gives 15000 ms.
        // A negative value lengthens the wait; for example, −5 gives 65000 ms.
        var seconds = secBetween
        if (secBetween == 0)
            seconds = 1
        timerStatus = object : CountDownTimer((60 - seconds) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            // The status answer reaches the userStatusLiveData observer, which calls setData.
            override fun onFinish() {
                viewModel.getUserStatus()
            }
        }.start()
    }

    override fun countrySelected(country: Country) {
        // Only the country id is sent, as a string. The addCountryLiveData observer handles the
        // answer.
        viewModel.addCountry(country.id.toString())
    }

    /**
     * Checks the pickup latitude, then the drop-off latitude, then the network, and shows the
     * first failing reason. Longitudes are not checked. The offer returns through
     * offerListLiveData.
     */
    fun createRequest(view: View) {
        if (pickupLatitudeLongitude.latitude != 0.0) {
            if (dropOffLatitudeLongitude.latitude != 0.0) {
                if (isNetworkConnected())
                    viewModel.getOffer(pickupLatitudeLongitude, dropOffLatitudeLongitude)
                else
                    noNetworkMessage()
            } else {
                CommonUtils.INSTANCE.showToast(getString(R.string.select_drop_off_location))
            }
        } else {
            CommonUtils.INSTANCE.showToast(getString(R.string.select_pickup_location))
        }
    }

    /**
     * A missing address extra becomes the text "null" through toString. Missing coordinate extras
     * become 0.0, which createRequest then reads as not chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code matches the one used in chooseLocation.
        if (requestCode == Constants.IntentExtras.SEARCH_LOCATION)
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    pickupAddress = data.getStringExtra("pickup_address").toString()
                    dropOffAddress = data.getStringExtra("drop_address").toString()
                    binding.includeCreateRequest.pickupTextView.text = pickupAddress
                    binding.includeCreateRequest.dropOffTextView.text = dropOffAddress
                    pickupLatitudeLongitude =
                        LatLng(
                            data.getDoubleExtra("pickup_lat", 0.0),
                            data.getDoubleExtra("pickup_lng", 0.0)
                        )
                    dropOffLatitudeLongitude =
                        LatLng(
                            data.getDoubleExtra("drop_lat", 0.0),
                            data.getDoubleExtra("drop_lng", 0.0)
                        )

                    // Logged after both points are replaced, with the addresses as the search
                    // screen returned them.
                    mFirebaseAnalytics!!.logEvent("select_location",
                        ParametersBuilder().apply {
                            param("drop_off_location", dropOffAddress)
                            param("pickup_location", pickupAddress)
                        }.bundle
                    )
                }
            }
    }

    /**
     * The map and location updates are set up only after this grant.
     */
    override fun onAllPermissionsGranted() {
        hasPermissions = true
        initMap()
    }

    /**
     * increasePrice is cleared before the checks, so it is cleared even when nothing is sent. A
     * null tripDetails also leads to the no-network message.
     */
    override fun onCancelRequest(reason: Int) {
        (MyApp.Companion).increasePrice = false
        if (isNetworkConnected() && tripDetails != null) {
            viewModel.cancelTrip(tripDetails!!.tripId!!, reason)
            mFirebaseAnalytics!!.logEvent("customer_cancel_trip",
                ParametersBuilder().apply {
                    param("CANCEL_REASON", reason.toString())
                }.bundle
            )
        } else {
            noNetworkMessage()
        }
    }

    /**
     * The layout and its text view open the same search. Other view ids are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.dropOffLayout, R.id.dropOffTextView -> {
                chooseLocation(Constants.IntentExtras.DROP_OFF)
            }

            R.id.pickupLayout, R.id.pickupTextView -> {
                chooseLocation(Constants.IntentExtras.PICKUP)
            }

        }
    }

    /**
     * Price and promo are sent trimmed, but the event logs the untrimmed promo. The currency
     * fallback here is "JOD". The created trip returns through createRequestLiveData.
     */
    override fun onConfirmRequest(price: String, promo: String) {
        if (isNetworkConnected()) {
            viewModel.createRequest(
                pickupLatitudeLongitude,
                dropOffLatitudeLongitude,
                price.trim(),
                promo.trim()
            )
            mFirebaseAnalytics!!.logEvent("add_payment_info",
                ParametersBuilder().apply {
                    param("coupon", promo)
                    param(
                        "currency",
                        sharedPreferenceHelper.getStringData("currency", "JOD")
                    )
                    param("payment_type", "Cash")
                }.bundle
            )
        } else {
            noNetworkMessage()
        }
    }

    /**
     * The receivers are registered before initialize, so a broadcast during setup is handled. The
     * socket starts before initialize and liveData, and onDestroy stops it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_free)
        viewModel = ViewModelProviders.of(this).get(MainMapVM::class.java)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            noDriverAccepted,
            IntentFilter("noDriverAccepted")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            noDriverFound,
            IntentFilter("noDriverFound")
        )
        binding.viewModel = viewModel
        viewModel.initiateSocket()
        initialize()
        liveData()
    }

    /**
     * Undoes onCreate and initMap: it unregisters both receivers, cancels the countdown, stops the
     * socket and removes location updates if they were set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(noDriverAccepted)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(noDriverFound)
        stopTimerStatus()
        viewModel.stopSocket()
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Later cancels and increase dialogs use the raised-price trip in place of the old one.
     */
    override fun onIncreasedPrice(item: NewRequestModel) {
        tripDetails = item
        (MyApp.Companion).increasePrice = false
    }

    /**
     * initMap is not called, so the map stays unset and no location updates start.
     */
    override fun onNotAllPermissionsGranted() {
        hasPermissions = false
        (MessageDialogFragment.Companion).newInstance(
            getString(R.string.no_gps_permission),
            getString(R.string.dont_have_gps_permission)
        ).show(supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()

        // Replays the increase-price dialog that noDriverAccepted could not show while the
        // activity was hidden; the flag is cleared, so it shows once.
        if (showIncreaseDialog) {
            showIncreaseDialog = false
            try {
                (IncreasePriceDialogFragment.Companion).newInstance(
                    tripDetails!!.price!!,
                    tripDetails!!.tripId!!
                ).show(
                    supportFragmentManager,
                    ""
                )
            } catch (e: Exception) {

            }
        }

        // Mirrors the visible branch of noDriverFound, without the analytics event.
        if (showNoCaptainDialog) {
            showNoCaptainDialog = false
            binding.includeCreateRequest.root.visibility = View.VISIBLE
            binding.includeFinding.root.visibility = View.GONE
            binding.findingProgress.root.visibility = View.GONE
            (MessageDialogFragment.Companion).newInstance(
                getString(R.string.no_driver),
                getString(R.string.no_driver_found)
            ).show(supportFragmentManager, "")
        }

        // Permissions are asked once per start; onStop clears checkHasPermissions so a later start
        // asks again while not granted. Once granted, the location updates that onStop removed are
        // asked for again (the same callback replaces its earlier request).
        if (!checkHasPermissions && !hasPermissions) {
            try {
                AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this)
                checkHasPermissions = true
            } catch (e: Exception) {

            }
        } else if (hasPermissions) {
            mFusedLocationClient?.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
        }
    }

    /**
     * Location updates stop whenever the activity leaves the screen, so fixes stop reaching the
     * view model until onResume asks again.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkHasPermissions = false
    }

    /**
     * Safe to call repeatedly: with no timer it does nothing. It is called from both broadcast
     * receivers, setData and onDestroy.
     */
    fun stopTimerStatus() {
        if (timerStatus != null) {
            timerStatus?.cancel()
            timerStatus = null
        }
    }

}
