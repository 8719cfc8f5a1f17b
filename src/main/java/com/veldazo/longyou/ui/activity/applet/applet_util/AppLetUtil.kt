package com.veldazo.longyou.ui.activity.applet.applet_util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.veldazo.longyou.base.BaseApplication

/**
 * Location switches used by the applet pages' geolocation.
 */
object AppLetUtil {

    /**
     * Whether the device's location (GPS or network) is switched on.
     */
    fun isLocationProviderEnabled(): Boolean {
        val locationManager =
            BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Opens the system's location settings so the user can switch location on.
     */
    fun openLocationServer(activity: Activity) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }
}
