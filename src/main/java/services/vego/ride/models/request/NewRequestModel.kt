/*
 * Holds one ride request's state (places, rider and driver, car, routes, timestamps, status and
 * bill lines) in a Serializable data class, so one object can carry a whole request.
 */
package services.vego.ride.models.request

import services.vego.ride.models.UserModel
import services.vego.ride.models.route.Route
import java.io.Serializable
import java.util.ArrayList

/**
 * Coordinates, price and timestamps stay unparsed nullable strings; done defaults to false; both
 * bill lists are non-null and must be passed in; Java serialization also needs UserModel, Car,
 * Route and BillItem to be Serializable.
 */
data class NewRequestModel(
    var driver: UserModel?,
    var drop_off_address: String?,
    var drop_off_latitude: String?,
    var drop_off_longitude: String?,
    var pickup_address: String?,
    var pickup_latitude: String?,
    var pickup_longitude: String?,
    var price: String?,
    var tripId: String?,
    var user: UserModel?,
    var timeOut: Int?,
    var otp: Int?,
    var done: Boolean = false,
    var accepted_at: String?,
    var arrived_at: String?,
    var started_at: String?,
    var created_at: String?,
    var server_time: String?,
    var car: Car?,
    var route: Route?,
    var status: String?,
    var netProfit: String?,
    var customerBill: ArrayList<BillItem>,
    var driverBill: ArrayList<BillItem>,
    var routeToPassenger: Route?,
    var quality: String?

) : Serializable {


}
