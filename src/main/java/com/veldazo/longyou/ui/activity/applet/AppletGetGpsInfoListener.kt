/*
 * Listens for location fixes on behalf of the applet page and answers the page's named callback
 * with the position. Each fix is converted from WGS-84 to GCJ-02 coordinates, put in a code-200
 * bean and run in the web view through a javascript: URL. The activity is then asked to post its
 * collected info. The listener removes itself from the activity's location manager only if
 * isLocation is still false after that post. The status and provider callbacks only log.
 */
package com.veldazo.longyou.ui.activity.applet

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.veldazo.longyou.utils.LocationWgs84ToGcj02
import com.veldazo.longyou.utils.LogUtils

internal class AppletGetGpsInfoListener(private val activity: AppletActivity, private val callback: String) :
    LocationListener {
    /**
     * Each fix repeats the full report, so the page callback can fire more than once while this
     * listener stays registered.
     */
    override fun onLocationChanged(it: Location) {
        LogUtils.e("---------------------原始标系_latitude:${it.latitude}")
        LogUtils.e("---------------------原始标系_latitude:${it.longitude}")

        // The returned array holds latitude at index 0 and longitude at index 1, as read below.
        val gcj02Gps = LocationWgs84ToGcj02.wgs84ToGcj02(it.latitude, it.longitude)

        val gcj02Latitude = gcj02Gps[0]
        val gcj02Longitude = gcj02Gps[1]

        LogUtils.e("---------------------火星坐标系_高德>>latitude:$gcj02Latitude")
        LogUtils.e("---------------------火星坐标系_高德>>longitude:$gcj02Longitude")
        LogUtils.e("---------------定位成功")
        // Cleared before reporting so that the check after postInfoCollect unregisters this
        // listener unless something sets the flag true again.
        activity.isLocation = false
        val info = activity.mGson.toJson(
            AppLetLocationBean(
                code = 200,
                longitude = gcj02Longitude,
                latitude = gcj02Latitude
            )
        )
        // The callback name is spliced in as given; for example "onGps" yields
        // javascript:onGps({...}).
        val result = "$callback($info)"
        activity.binding.appLetWeb.loadUrl("javascript:$result")
        LogUtils.e("------------------------执行$result")

        //触发定位后上报数据
        activity.postInfoCollect()
        if (!activity.isLocation) {
            activity.mLocationManager.removeUpdates(this)
        }
    }

    override fun onStatusChanged(it: String, p1: Int, p2: Bundle?) {
        LogUtils.e("-------------------_当位置状态变化时回调")
    }

    override fun onProviderEnabled(it: String) {
        LogUtils.e("-------------------_当GPS LocationProvider可用时，更新位置")
        if (ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        }
    }

    override fun onProviderDisabled(it: String) {
        LogUtils.e("-------------------_当位置提供者禁用时回调")
    }
}
