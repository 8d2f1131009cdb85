/*
 * Runs the driver's home screen: a map that follows the device location, an online/offline switch,
 * earnings statistics, a drawer menu and a one-time region picker. onCreate binds the layout and
 * the MainDriverVM view model, then initialize() reads the launch extras, wires the switch and
 * subscribes to the view model's LiveData, whose server results drive switchStatus() and the
 * statistics text. Location permission is requested from onResume, and the granted callback runs
 * initMap(), which starts 3-second high-accuracy updates that onStop and onDestroy remove again.
 * The flags hasPermissions and checkHasPermissions decide when permission is asked again and when
 * the map is simply restarted.
 */
package services.vego.ride.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.base.MyApp
import services.vego.ride.databinding.ActivityDriverMainBinding
import services.vego.ride.models.countries.CountriesRegionModel
import services.vego.ride.models.countries.Country
import services.vego.ride.ui.dialogs.MessageDialogFragment
import services.vego.ride.ui.dialogs.RegionListDialog
import services.vego.ride.ui.fragments.MenuFragment
import services.vego.ride.utils.AppPermissionsUtils
import services.vego.ride.utils.Listener.PermissionsListener
import services.vego.ride.utils.Listener.RegionSelectedListener
import services.vego.ride.viewModels.MainDriverVM

class DriverMainActivity : BaseActivity(), PermissionsListener, RegionSelectedListener {

    private lateinit var binding: ActivityDriverMainBinding
    private lateinit var viewModel: MainDriverVM
    private lateinit var mapFragment: SupportMapFragment
    private var mGoogleMap: GoogleMap? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * Set only by the two permission callbacks; initMap configures nothing while it is false, and
     * onResume uses it to choose between asking for permission and restarting location updates.
     */
    private var hasPermissions = false
    private var checkHasPermissions = false
    /**
     * Holds the regions last shown in RegionListDialog, taken from the preference cache or from
     * the server reply.
     */
    private var countryList: ArrayList<Country> = arrayListOf()


    /**
     * Puts MenuFragment into the drawer container and lets the menu icon open it; the drawer is
     * closed at the end so the screen starts with it hidden.
     */
    private fun addMenu() {
        supportFragmentManager.beginTransaction()
            .add(R.id.navigationDrawer, MenuFragment(), "")
            .commit()

        binding.menuImageView.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }

        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The map is set up only if permission was already reported granted; the check below still
        // stops setup when neither fine nor coarse location is granted, showing a dialog and
        // leaving the map without location.
        mapFragment.getMapAsync { googleMap ->
            if (hasPermissions) {
                mGoogleMap = googleMap
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL

                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val title = getString(R.string.no_gps_permission)
                    val msg = getString(R.string.dont_have_gps_permission)
                    (MessageDialogFragment.Companion).newInstance(title, msg)
                        .show(supportFragmentManager, "")
                    return@getMapAsync
                }

                mGoogleMap!!.isMyLocationEnabled = true
                mGoogleMap!!.uiSettings.isMyLocationButtonEnabled = true

                mGoogleMap!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.style_json)
                )

                // Asks for a fix every 3000 ms at high accuracy; each result moves the camera to
                // the newest location at Constants.CAMERA_ZOOM, so the map keeps following the
                // driver.
                mLocationRequest = LocationRequest()
                mLocationRequest!!.interval = 3000
                mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // Each call to initMap stores a new client and callback here; onStop and onDestroy
                // remove updates for whichever callback is stored at that time.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        val latLng = LatLng(
                            locationResult.lastLocation.latitude,
                            locationResult.lastLocation.longitude
                        )
                        mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constants.CAMERA_ZOOM))
                    }
                }

                // Looper.myLooper() is the main looper here, because getMapAsync delivers its
                // callback on the main thread, so location results also arrive there.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("unregister")
        FirebaseMessaging.getInstance().subscribeToTopic("driver")
            .addOnSuccessListener { Log.d("Topic-DRIVER", "Success") }

        // Resets the stored tripId to "-1" each time this screen is created.
        sharedPreferenceHelper.setStringData("tripId", "-1")
        try {
            // Pending-approval and blocked drivers get an overlay with the title and description
            // passed in the intent; any other status hides it, and an exception leaves the overlay
            // as the layout defines it.
            when (intent.getStringExtra("user_status")) {
                "driverPendingApproval","driverBlocked" -> {
                    binding.IncludeblockedScreen.root.visibility = View.VISIBLE
                    binding.IncludeblockedScreen.titleTextView.text = intent.getStringExtra("blocked_title")
                    binding.IncludeblockedScreen.descriptionTextView.text = intent.getStringExtra("blocked_desc")
                }
                else -> binding.IncludeblockedScreen.root.visibility = View.GONE
            }
        } catch (e: Exception) {
        }


        addMenu()

        // Without a driver_status extra the driver is shown online, because the default is true.
        switchStatus(getIntent().getBooleanExtra("driver_status", true))

        // Ignore drag gestures so the switch only toggles on a tap
        binding.driverStatusConnectionSwitch.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }

        // The switch has already flipped locally when this runs; the visible state is corrected by
        // switchStatusLiveData once the server answers, or flipped back when offline.
        binding.driverStatusConnectionSwitch.setOnClickListener {
            if (isNetworkConnected()) {
                // The colored background is cleared while the request is pending; switchStatus
                // paints it green or red again when the reply arrives.
                binding.switchLayout.setBackgroundColor(Color.TRANSPARENT)
                viewModel.switchStatus()
            } else {
                binding.driverStatusConnectionSwitch.isChecked = !binding.driverStatusConnectionSwitch.isChecked
                noNetworkMessage()
            }
        }

        liveData()

        // The region picker runs only while this shared flag says no country is set;
        // addCountryLiveData clears it once the server confirms the choice.
        if (Constants.Companion_2.countryIsNull)
            setCountry()

    }

    private fun liveData() {
        // The server's reply is what counts: its isOnline is saved to preferences and redrawn,
        // overriding the switch position the user tapped.
        viewModel.switchStatusLiveData.observe(this) {
            sharedPreferenceHelper.setBooleanData("isOnline", it.user.isOnline)
            switchStatus(it.user.isOnline)
        }

        viewModel.statisticsLiveData.observe(this, {
            binding.totalTextView.text = it.revenue.amount
            binding.feesTextView.text = it.wallet
            binding.rateTextView.text = it.rate.driver
        })
    }

    /**
     * An empty cached string means no countries are cached yet, so they are fetched; otherwise the
     * cached JSON is parsed and the picker shown at once.
     */
    private fun setCountry() {
        var country = sharedPreferenceHelper.getStringData("countriesList", "")
        if (country == "") {
            viewModel.getCountries()
        } else {
            country = sharedPreferenceHelper.getStringData("countriesList", "")
            countryList = Gson().fromJson(country, CountriesRegionModel::class.java).countries
            (RegionListDialog.Companion).newInstance(countryList).show(supportFragmentManager, "")
        }

        // Observers are registered after getCountries is called, but LiveData gives a new observer
        // its latest value, so a fast reply is still shown. Only a non-empty list is cached and
        // shown, so an empty reply shows nothing and is fetched again next time.
        viewModel.countriesLiveData.observe(this, {
            if (it.countries.isNotEmpty()) {
                val countries = Gson().toJson(it)
                sharedPreferenceHelper.setStringData("countriesList", countries)
                countryList = it.countries
                (RegionListDialog.Companion).newInstance(it.countries).show(supportFragmentManager, "")
            }
        })

        viewModel.addCountryLiveData.observe(this, {
            Log.d("AddCountry", "True")
            Constants.Companion_2.countryIsNull = false
        })
    }

    /**
     * Applies one of two complete UI states, green with the waiting layout when online or red with
     * the offline layout when offline, and passes the same state to locationService; the request
     * list is hidden in both.
     */
    private fun switchStatus(online: Boolean) {
        if (online) {
            locationService(true)
            binding.switchLayout.setBackgroundResource(R.drawable.curved_6_green)
            binding.driverStatusConnectionSwitch.isChecked = true
            binding.toggleStatusTextView.text = getString(R.string.online_now)
            binding.toggleStatusTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen))
            binding.offlineLayout.visibility = View.GONE
            binding.requestRecyclerView.visibility = View.GONE
            binding.waitTripLayout.visibility = View.VISIBLE
        } else {
            locationService(false)
            binding.switchLayout.setBackgroundResource(R.drawable.curved_6_red)
            binding.driverStatusConnectionSwitch.isChecked = false
            binding.toggleStatusTextView.text = getString(R.string.go_online)
            binding.toggleStatusTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXRed))
            binding.offlineLayout.visibility = View.VISIBLE
            binding.requestRecyclerView.visibility = View.GONE
            binding.waitTripLayout.visibility = View.GONE
        }
    }

    /**
     * Called with the region the driver picks; only its id, as text, is sent to the server.
     */
    override fun countrySelected(country: Country) {
        viewModel.addCountry(country.id.toString())
    }

    override fun onAllPermissionsGranted() {
        hasPermissions = true
        initMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding and viewModel must be set before initialize(), which uses both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_main)
        viewModel = ViewModelProviders.of(this).get(MainDriverVM::class.java)
        binding.viewModel = viewModel
        (MyApp.Companion).requestListActivityVisible = true
        initialize()
    }

    /**
     * Updates stop whenever the screen is no longer visible, and onResume restarts them through
     * initMap if permission is held; clearing checkHasPermissions lets the next resume ask again
     * if permission is still missing.
     */
    override fun onStop() {
        super.onStop()
        (MyApp.Companion).requestListActivityVisible = false
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!
                    .removeLocationUpdates(
                        mLocationCallback
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkHasPermissions = false
    }

    override fun onResume() {
        super.onResume()
        (MyApp.Companion).requestListActivityVisible = true
        // Statistics are requested on every resume and shown through statisticsLiveData.
        viewModel.statistics()

        // checkHasPermissions is cleared in onStop, so the permission request runs at most once
        // per visible period instead of on every resume; once hasPermissions is true it is never
        // asked again, and the location updates that onStop removed are requested again instead.
        if (!checkHasPermissions)
            if (!hasPermissions) {
                try {
                    AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this)
                    checkHasPermissions = true
                } catch (e: Exception) {
                }
            } else
                initMap()
    }

    /**
     * Marks permission as missing so the next visible period asks again, and tells the driver with
     * a dialog; a failure while showing it is ignored.
     */
    override fun onNotAllPermissionsGranted() {
        hasPermissions = false

        try {
            val title = getString(R.string.no_gps_permission)
            val msg = getString(R.string.dont_have_gps_permission)
            (MessageDialogFragment.Companion).newInstance(title, msg).show(supportFragmentManager, "")
        } catch (e: Exception) {
        }

    }

    override fun onPause() {
        // requestListActivityVisible is true from create or resume until pause or stop, so it
        // follows whether this screen is in the foreground.
        super.onPause()
        (MyApp.Companion).requestListActivityVisible = false
    }

    override fun onDestroy() {
        // Removes updates again in case they were requested after the last onStop; exceptions are
        // printed and otherwise ignored.
        super.onDestroy()
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!
                    .removeLocationUpdates(
                        mLocationCallback
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
