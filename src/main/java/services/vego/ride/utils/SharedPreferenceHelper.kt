/*
 * Wraps one private SharedPreferences file, named by SHARED_PREFERENCE_NAME, with string and
 * boolean getters and setters; the companion holds the key names that callers pass in. Getters
 * return the given default when a key is missing, and setters write with apply. getInstance builds
 * a second helper on the same context and caches it on the object it was called on.
 */
package services.vego.ride.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceHelper(var context: Context) {

    /**
     * The preference file is opened once, when the helper is constructed.
     */
    private var sharedPreferences: SharedPreferences? =
        context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    /**
     * getInstance fills this cache on its first call and returns the cached helper on later calls
     * to the same object.
     */
    private var sharedPreference: SharedPreferenceHelper? = null

    companion object {
        const val USER_MODE = "userMode"
        const val USER_NAME = "name"
        const val ACCESS_TOKEN = "access_token"
        const val TOKEN_ID = "token_id"
        const val DEVICE_TOKEN = "deviceToken"
        const val PHONE = "phone"
        const val USER_ID = "id"
        const val USER_IMAGE = "userImage"
        const val TRIP_ID = "tripId"
        const val LAST_LAT = "last_lat"
        const val LAST_LNG = "last_lng"
        const val SHARED_PREFERENCE_NAME = "XSharedPreference"
        const val CURRENCY = "currency"
        const val IS_ONLINE = "isOnline"
        const val IS_ADMIN = "isAdmin"
        const val TRIP_STATUS = "tripStatus"
        const val LANGUAGE = "language"
        const val COUNTRIES_LIST = "countriesList"
        const val COUNTRY_ID = "country_id"
        const val TRIP_USER_DETAILS = "tripUserDetails"
        const val TRIP_DETAILS = "tripDetails"
    }

    fun getInstance(): SharedPreferenceHelper {
        if (sharedPreference == null)
            sharedPreference = SharedPreferenceHelper(context)
        return sharedPreference!!
    }


    /**
     * The stored value is returned when the key exists; otherwise defValue is returned.
     */
    fun getStringData(key: String, defValue: String): String {
        var value = defValue
        if (sharedPreferences != null) {
            value = sharedPreferences!!.getString(key, defValue)!!
        }
        return value
    }

    fun getBooleanData(key: String, defaultValue: Boolean): Boolean {
        var value = defaultValue
        if (sharedPreferences != null) {
            value = sharedPreferences!!.getBoolean(key, defaultValue)
        }
        return value
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * following getStringData already sees the new value.
     */
    fun setStringData(key: String, value: String) {
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun setBooleanData(key: String, value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
}
