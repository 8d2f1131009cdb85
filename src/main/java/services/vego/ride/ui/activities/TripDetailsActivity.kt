/*
 * Shows a finished or cancelled trip passed in through the "trip_details" intent extra. onCreate
 * reads the trip and the stored user mode, then setData fills the status, date, person, car,
 * addresses, price, route figures and bill list, and starts the map. The mode decides which person
 * and which bill appear: "Driver" shows the rider and driverBill, and any other mode shows the
 * driver, car and customerBill. The map loads asynchronously and is drawn only after a location
 * permission check and a successful last-location lookup. item and mode must both be set before
 * setData, because setData and the map callbacks read them.
 */
package services.vego.ride.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnSuccessListener
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityTripDetailsBinding
import services.vego.ride.models.request.NewRequestModel
import services.vego.ride.ui.adapters.BillAdapter
import services.vego.ride.utils.ImageUtil
import services.vego.ride.utils.MapUtils
import services.vego.ride.viewModels.HistoryVM

class TripDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityTripDetailsBinding
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var viewModel: HistoryVM
    private lateinit var item: NewRequestModel
    private lateinit var adapter: BillAdapter
    /**
     * Comes from the shared preference "userMode" and defaults to "Customer". Only the exact
     * string "Driver" selects the driver view.
     */
    private lateinit var mode: String
    private var driverMarker: Marker? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned only inside the getMapAsync callback. It cannot be read before the map is ready.
     */
    private lateinit var mGoogleMap: GoogleMap

    /**
     * Finds the map fragment, waits for the map, then styles it and enables zoom controls. Drawing
     * the trip happens later, inside a nested location callback.
     */
    private fun initMap() {
        driverMarker = null
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment

        mapFragment.getMapAsync { googleMap ->
            mGoogleMap = googleMap!!
            MapUtils.INSTANCE.changeMapStyle(mGoogleMap)
            mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap.uiSettings.isZoomControlsEnabled = true
            // If neither fine nor coarse location permission is granted, the callback returns
            // after styling. The map then stays empty, with no route or markers.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@getMapAsync
            }
           mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            // The location value is only checked for null and is not used otherwise. If no last
            // location is known, the trip is not drawn.
            mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this,
                    OnSuccessListener<Location?>() {
                        if (it != null) {
                            // Pickup and drop-off coordinates are stored as text and parsed here,
                            // so they must be present and numeric.
                            val starting = LatLng(item.pickup_latitude!!.toDouble(),
                                item.pickup_longitude!!.toDouble())
                            val ending = LatLng(item.drop_off_latitude!!.toDouble(),
                                item.drop_off_longitude!!.toDouble())

                            // Any failure here is swallowed, including a null route. This lets the
                            // bounds and the markers below still be added.
                            try {
                                MapUtils.INSTANCE.drawDirectionToStop(mGoogleMap, item.route!!.polyline)
                            } catch (ignored: Exception) {
                            }
                            // Frames the camera from the two trip endpoints, whatever the device's
                            // own location is.
                            MapUtils.INSTANCE.buildLatLongBound(starting, ending, mGoogleMap)
                            MapUtils.INSTANCE.addPickupMarker(starting, mGoogleMap)
                            MapUtils.INSTANCE.addDropOffMarker(ending, mGoogleMap)
                        }
                    })
        }
    }

    private fun setData() {
        initMap()

        // Only the exact status "tripEnded" counts as complete. Every other status value is shown
        // as cancelled in red.
        if (item.status == "tripEnded") {
            binding.statusTextView.text = getString(R.string.complete)
            binding.statusTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXYellow))
        }else {
            binding.statusTextView.text = getString(R.string.trip_cancelled)
            binding.statusTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXRed))
        }

        try {
            binding.dateTextView.text = item.accepted_at
        }catch (ignored: Exception){}

        // In driver mode the car row is hidden, and the person shown is the rider.
        if(mode == "Driver") {
            binding.carModelTextView.visibility = View.GONE
            binding.driverNameTextView.text = item.user?.name

            try {
                if(item.user?.avatar != null) {
                    ImageUtil.INSTANCE.setImage(this, item.user!!.avatar!!.url, binding.userImageView, R.drawable.placeholder_profile_male)
                }
            }catch (ignored: Exception){}

            // Bills appear only for ended trips. If the ended trip has an empty bill list,
            // driverLayout keeps whatever visibility the layout gave it.
            if(item.status != "tripEnded") {
                binding.driverLayout.visibility = View.GONE
            }else {
                if(item.driverBill.isNotEmpty()){
                    binding.driverLayout.visibility = View.VISIBLE
                    adapter = BillAdapter(this, item.driverBill)
                    binding.recyclerView.adapter = adapter
                }
            }
        }else {
            binding.carModelTextView.visibility = View.VISIBLE
            try {
                // Formats the car_info string with make name, model name and year. Any of these
                // can be null when the car data is partial.
                binding.carModelTextView.text = getString(R.string.car_info, item.car?.make?.name, item.car?.model?.name, item.car?.year)
            }catch (ignored: Exception){}
            try {
                binding.driverNameTextView.text = item.driver?.name
            }catch (ignored: Exception){}

            try {
                if(item.driver?.avatar != null) {
                    ImageUtil.INSTANCE.setImage(this, item.driver!!.avatar!!.url, binding.userImageView, R.drawable.placeholder_profile_male)
                }
            }catch (ignored: Exception){
            }
            if(item.status != "tripEnded") {
                binding.driverLayout.visibility = View.GONE
            }else {
                if(item.customerBill.isNotEmpty()){
                    binding.driverLayout.visibility = View.VISIBLE
                    adapter = BillAdapter(this, item.customerBill)
                    binding.recyclerView.adapter = adapter
                }
            }
        }

        binding.pickupTextView.text = item.pickup_address
        binding.dropOffTextView.text = item.drop_off_address
        binding.totalCashTextView.text = item.price

        // Without a route, the distance and time views keep their layout text.
        if(item.route != null) {
            binding.distanceTextView.text = item.route!!.distance.text
            binding.timeTextView.text = item.route!!.duration.text
        }
    }

    /**
     * Ends the activity whichever view was clicked.
     */
    fun onClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details)
        viewModel = ViewModelProvider(this).get(HistoryVM::class.java)
        binding.viewModel = viewModel

        item = intent.getSerializableExtra("trip_details") as NewRequestModel
        // Read before setData, because setData chooses its branch based on this value.
        mode = sharedPreferenceHelper.getStringData("userMode", "Customer")

        setData()
    }
}
