/*
 * Location listener that answers a page's position request. On the first fix it converts the
 * WGS-84 coordinates to GCJ-02 and sends them to the page function named by callback. It then
 * triggers the activity's info collection and unregisters itself from the activity's
 * LocationManager. It shares the activity's isLocation flag, Gson instance and web view. The
 * status and provider callbacks log and change no state.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.veldazo.longyou.ui.activity.applet.AppLetLocationBean
import com.veldazo.longyou.utils.LocationWgs84ToGcj02
import com.veldazo.longyou.utils.LogUtils

// 位置监听器

class GpsLocationListener(private val activity: NewAppletActivity,
                          private val callback: String) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // 当位置改变时回调
        // 在这里处理位置信息
        LogUtils.e("---------------------原始标系_latitude:${location.latitude}")
        LogUtils.e("---------------------原始标系_latitude:${location.longitude}")
        // The returned array is read as latitude at index 0 and longitude at index 1.
        val wg = LocationWgs84ToGcj02.wgs84ToGcj02(location.latitude, location.longitude)
        val latitude = wg[0]
        val longitude = wg[1]
        LogUtils.e("---------------------火星坐标系_高德>>latitude:$latitude")
        LogUtils.e("---------------------火星坐标系_高德>>longitude:$longitude")
        LogUtils.e("---------------定位成功")
        // Cleared before the page is answered, so the flag resets even when the callback name is
        // rejected.
        activity.isLocation = false
        // The bean takes longitude before latitude.
        val bean = AppLetLocationBean(200, longitude, latitude)
        val jsonDataBean = activity.mGson.toJson(bean)
        if (isCallbackName(callback)) {
            val code = "$callback($jsonDataBean)"
            activity.binding.appLetWeb.loadUrl("javascript:$code")
            LogUtils.e("------------------------执行$code")
        }
        // Runs whether or not the page callback was sent.
        activity.postInfoCollect()
        // 停止监听位置更新，以便在不需要时节省资源
        activity.mLocationManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        // 当位置状态发生变化时回调
        LogUtils.e("-------------------_当位置状态变化时回调")
    }

    override fun onProviderEnabled(provider: String) {
        // 当GPS LocationProvider可用时，更新位置
        LogUtils.e("-------------------_当GPS LocationProvider可用时，更新位置")
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
    }

    override fun onProviderDisabled(provider: String) {
        // 当位置提供者禁用时回调
        LogUtils.e("-------------------_当位置提供者禁用时回调")
    }

    private fun isCallbackName(name: String?): Boolean =
        name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
}
