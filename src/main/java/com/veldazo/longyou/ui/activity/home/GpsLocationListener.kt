/*
 * Listens for location updates on the home screen and reports one position per registration. It
 * converts the raw WGS-84 coordinates to GCJ-02, fills the activity's position map with lng and
 * lat, and sends that map as JSON through reportingPosition. It then unregisters itself from the
 * activity's location manager. The other callbacks only log, and provider-enable also checks
 * location permission.
 */
package com.veldazo.longyou.ui.activity.home

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.veldazo.longyou.utils.LocationWgs84ToGcj02
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson

internal class GpsLocationListener(private val activity: HomeActivity) : LocationListener {
    override fun onLocationChanged(location: Location) {
        LogUtils.e("GPSPosition-----------------------${activity.isLocation}")
        LogUtils.e("GPSPosition---------------定位成功")
        activity.isLocation = false
        if (!activity.isLocation) {
            LogUtils.e("GPSPosition---------------------原始标系_latitude:${location.latitude}")
            LogUtils.e("GPSPosition---------------------原始标系_latitude:${location.longitude}")
            // The result array holds latitude at index 0 and longitude at index 1, as the two
            // reads below assume.
            val tempLocation = LocationWgs84ToGcj02.wgs84ToGcj02(location.latitude, location.longitude)
            val latitude = tempLocation[0]
            val longitude = tempLocation[1]
            LogUtils.e("GPSPosition---------------------火星坐标系_高德>>latitude:$latitude")
            LogUtils.e("GPSPosition---------------------火星坐标系_高德>>longitude:$longitude")
            // Clearing first leaves exactly the two keys lng and lat, so no entry from an earlier
            // report is sent again.
            activity.uerPositionParameter.clear()
            // Values go into the map as strings; for example, a longitude of 120.5 is stored as
            // "120.5".
            activity.uerPositionParameter["lng"] = longitude.toString()
            activity.uerPositionParameter["lat"] = latitude.toString()
            activity.reportingPosition(MapParameterToJson.mapToJson(activity.uerPositionParameter))
            // Unregistering here limits this listener to at most one report; the listener must be
            // registered again before it reports another position.
            activity.mLocationManager.removeUpdates(this)  // 移除监听器
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        LogUtils.e("GPSPosition-------------------_当位置状态发生变化时回调")
    }

    /**
     * Only checks location permission here; no location updates are requested from this callback.
     */
    override fun onProviderEnabled(provider: String) {
        LogUtils.e("GPSPosition-------------------_当GPS LocationProvider可用时，更新位置")
        // 检查权限
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override fun onProviderDisabled(provider: String) {
        LogUtils.e("-------------------_当位置提供者禁用时回调")
    }
}
