/*
 * Lets the user pick a pickup or drop-off point by dragging a map or choosing a place-search
 * suggestion, then returns that point's coordinates and address to the caller. initialize reads
 * the intent extras and wires the view-model observers, the search box and the suggestion list.
 * The map is only set up after onResume's permission request succeeds. Camera move and idle
 * callbacks keep latlng equal to the map centre, and the confirm button reverse-geocodes latlng.
 * The geocodingLiveData reply ends the activity with a result.
 */
package services.vego.ride.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.base.Constants
import services.vego.ride.databinding.ActivityLocationOnMapBinding
import services.vego.ride.models.placesAutoComplete.Place
import services.vego.ride.ui.adapters.SearchLocationAdapter
import services.vego.ride.ui.dialogs.MessageDialogFragment
import services.vego.ride.utils.AppPermissionsUtils
import services.vego.ride.utils.Listener.PermissionsListener
import services.vego.ride.utils.MapUtils
import services.vego.ride.viewModels.MainMapVM

class LocationOnMapActivity : BaseActivity(), GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, SearchLocationAdapter.ItemClickListener, PermissionsListener {
    /**
     * The selected point, sent on confirm. A latitude of 0.0 is treated as "no position yet", so
     * LatLng(0.0, 0.0) is the empty state. It is overwritten by intent extras, the last device
     * location, each camera idle and each picked suggestion.
     */
    private var latlng: LatLng = LatLng(0.0, 0.0)
    private var searchType: Int = 1
    private var mGoogleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var binding: ActivityLocationOnMapBinding
    private lateinit var viewModel: MainMapVM
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private lateinit var adapter: SearchLocationAdapter
    /**
     * hasPermissions records the last permission outcome. checkHasPermissions stops onResume from
     * asking again until the next onStop.
     */
    private var hasPermissions = false
    private var checkHasPermissions = false
    /**
     * Holds the suggestions the adapter is showing, so onItemClick can map a click position back
     * to a Place.
     */
    private var places: ArrayList<Place> = arrayListOf()
    /**
     * True only while onItemClick writes a suggestion into the search box, so the TextWatcher
     * ignores that change.
     */
    private var isClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_location_on_map
        )
        viewModel = ViewModelProviders.of(this).get(MainMapVM::class.java)
        binding.viewModel = viewModel
        initialize()
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        // Called again on each resume that follows a stop once permissions are held, so the map
        // setup and listener wiring run again each time.
        mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            mGoogleMap = googleMap
            // Either fine or coarse location is enough to enable the my-location layer and read
            // the last location.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                MapUtils.INSTANCE.changeMapStyle(mGoogleMap)
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                mGoogleMap!!.uiSettings.isCompassEnabled = true
                mGoogleMap!!.isMyLocationEnabled = true
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                // lastLocation can deliver null, for example with no recent fix. latlng then keeps
                // its current value.
                fusedLocationClient?.lastLocation?.addOnSuccessListener(
                    this
                ) { location ->
                    if (location != null) {
                        // Use the device location only when no position was passed in
                        latlng = if (latlng.latitude==0.0) {
                            LatLng(location.latitude, location.longitude)
                        } else {
                            LatLng(latlng.latitude, latlng.longitude)
                        }
                    }
                    // Zoom 16 is a street-level view; the camera is moved before the idle and
                    // move listeners are attached, so this first jump does not clear the map
                    // or drop a marker. With no position at all the camera stays where it is.
                    if (latlng.latitude != 0.0) {
                        mGoogleMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latlng,
                                Constants.CAMERA_ZOOM
                            )
                        )
                    }
                    mGoogleMap!!.setOnCameraIdleListener(this)
                    mGoogleMap!!.setOnCameraMoveListener(this)
                }
            } else {
                (MessageDialogFragment.Companion).newInstance(
                    getString(R.string.no_gps_permission), getString(
                        R.string.dont_have_gps_permission))
                    .show(supportFragmentManager, "")

            }
        }
    }

    /**
     * The observers are registered before the adapter is created. LiveData only delivers once the
     * activity is started, so adapter is assigned before placesLiveData can use it.
     */
    private fun initialize() {
        if (intent != null) {
            // Any search_type other than PICKUP gets the drop-off title, and the value is returned
            // unchanged in the result so the caller can tell which field to fill.
            searchType = intent.getIntExtra("search_type",Constants.IntentExtras.PICKUP)
            if ( searchType == Constants.IntentExtras.PICKUP){
                binding.titleTextView.text = getString(R.string.pickup_location)
            }else{
                binding.titleTextView.text = getString(R.string.drop_of_location)
            }
            // Missing extras read as 0.0, which initMap later replaces with the device location.
            latlng = LatLng(intent.getDoubleExtra("latitude",0.0),intent.getDoubleExtra("longitude",0.0))

        }

        // Packs the reverse-geocoded point into the result and echoes searchType back. Any value
        // posted to this LiveData closes the activity.
        viewModel.geocodingLiveData.observe(this, Observer {
            val returnIntent = Intent()
            returnIntent.putExtra("latitude", it.address.latitude)
            returnIntent.putExtra("longitude", it.address.longitude)
            returnIntent.putExtra("address", it.address.name)
            returnIntent.putExtra("search_type", searchType)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })

        // An empty response shows an empty list but leaves places as it was.
        viewModel.placesLiveData.observe(this, Observer {
            if (it.places.isNotEmpty()) {
                places = it.places
                adapter.update(places)
            } else {
                adapter.update(ArrayList())
            }
        })

        adapter = SearchLocationAdapter(this, ArrayList())
        adapter.setClickListener(this)
        binding.recyclerView.adapter = adapter

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // Setting the text of a picked suggestion sends no query.
                if (isClick) return
                // Four characters is the query threshold. For example, "Lond" sends a request
                // while "Lon" clears the list. Every further keystroke at length four or more
                // sends another request.
                if (s.length >= 4) {
                    if (isNetworkConnected()) {
                        viewModel.getPlaceAutoComplete(s.toString())
                    } else {
                        noNetworkMessage()
                    }
                } else {
                    clearList()
                }
            }
        })

        // Sets latlng directly as well as moving the camera, so a confirm pressed right away still
        // sends the picked place.
        viewModel.geocodingPicupPlacesLiveData.observe(this, Observer {
            latlng = LatLng(it.address.latitude, it.address.longitude)
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latlng,Constants.CAMERA_ZOOM
                )
            )
        })

    }

    /**
     * Empties the shared list in place and hands it to the adapter, so the click index and the
     * displayed rows stay in step.
     */
    fun clearList() {
        places.clear()
        adapter.update(places)
    }

    override fun onAllPermissionsGranted() {
        hasPermissions = true
        initMap()
    }

    /**
     * Ends a drag by swapping the fixed centre overlay for a real marker at the camera target.
     * That target becomes the point confirm will send.
     */
    override fun onCameraIdle() {
        if (mGoogleMap != null) {
            binding.markerImageView.visibility = View.GONE
            latlng = mGoogleMap!!.cameraPosition.target
            val markerOptions = MarkerOptions()
            markerOptions.position(mGoogleMap!!.cameraPosition.target)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup))
            mGoogleMap!!.addMarker(markerOptions)
        }
    }

    /**
     * Fires repeatedly during a drag. Each call removes every marker, including the one added at
     * the last idle, and shows the centre overlay instead.
     */
    override fun onCameraMove() {
        if (mGoogleMap != null) {
            mGoogleMap!!.clear()
            binding.markerImageView.visibility = View.VISIBLE
        }
    }

    /**
     * The place id and description are read from places[position] before clearList empties the
     * list. Calling clearList first would leave position pointing past the end.
     */
    override fun onItemClick(position: Int) {
        viewModel.getGeocodingPlaces(places[position].place_id, Constants.IntentExtras.PICKUP)
        // setText invokes the TextWatcher synchronously, so raising isClick around it stops the
        // chosen description from starting a new autocomplete query.
        isClick = true
        binding.searchEditText.setText( places[position].description)
        isClick = false
        clearList()
        // toggleSoftInput flips the keyboard's current state, so after typing it normally closes
        // the keyboard.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Only the confirm and back views are handled; clicks from any other view id are ignored.
     */
    fun onClick(view: View){
        when (view.id){
            R.id.confirmButton -> {
                // The loading flag is set only when the request is sent.
                if (isNetworkConnected()) {
                    // The request sends the current latlng, which is the last camera idle target
                    // or the picked place.
                    viewModel.setIsLoading(true)
                    viewModel.getLocationAddress(latlng)
                } else
                    noNetworkMessage()
            }
            R.id.backImageView -> {
                finish()
            }
        }
    }

    /**
     * Leaves the map uninitialised and explains why. onResume will not ask again until the
     * activity has been stopped and resumed.
     */
    override fun onNotAllPermissionsGranted() {
        hasPermissions = false
        (MessageDialogFragment.Companion).newInstance(
            getString(R.string.no_gps_permission), getString(
                R.string.dont_have_gps_permission))
            .show(supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // Without the checkHasPermissions guard, the resume that follows the permission dialog
        // would request permissions again.
        if (!checkHasPermissions) {
            if (!hasPermissions) {
                // If the request throws, the exception is swallowed and checkHasPermissions stays
                // false, so the next resume tries again.
                try {
                    AppPermissionsUtils.INSTANCE.requestLocationAndCallPermissions(this, this)
                    checkHasPermissions = true
                } catch (e: Exception){
                }
            } else {
                initMap()
            }

        }
    }


    override fun onStop() {
        super.onStop()
        // Resetting here makes a return from the background re-check permissions or re-run
        // initMap.
        checkHasPermissions = false
    }


}
