/*
 * Answers a page's location request with a single fix. The first location update is converted from
 * WGS-84 to GCJ-02, wrapped in a code-200 bean and passed to the named JavaScript callback in the
 * fragment's WebView. The listener then clears the fragment's isLocation flag, runs
 * postInfoCollect and unregisters itself from the fragment's location manager. The other callbacks
 * log and change no state.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.veldazo.longyou.utils.LocationWgs84ToGcj02
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.ui.activity.applet.AppLetLocationBean

class GpsLocationListener(private val fm: ManageFm, private val callbackFun: String) : LocationListener {
    override fun onLocationChanged(location: Location) {
        LogUtils.e("---------------------原始标系_latitude:" + location.latitude)//纬度
        LogUtils.e("---------------------原始标系_latitude:" + location.longitude)//经度

        //转化坐标系后        0:Latitude  1:longitude
        val latlng = LocationWgs84ToGcj02.wgs84ToGcj02(location.latitude, location.longitude)

        LogUtils.e("---------------------火星坐标系_高德>>latitude:" + latlng[0])
        LogUtils.e("---------------------火星坐标系_高德>>longitude:" + latlng[1])

        LogUtils.e("---------------定位成功")
        fm.isLocation = false
        // Arguments go in as code, then latlng[1] (longitude), then latlng[0] (latitude), so the
        // bean's order differs from the converter's.
        val bean = AppLetLocationBean(200, latlng[1], latlng[0])
        val str = callbackFun + "(" + fm.mGson.toJson(bean) + ")"
        fm.binding.webView.loadUrl("javascript:$str")
        LogUtils.e("------------------------执行" + str)
        //获取定位信息后的回调 使用定位数据需要在此回调中进行操作
        fm.postInfoCollect()
        // Unregistering here makes the listener one-shot; without it each new fix would call the
        // page callback and postInfoCollect again.
        fm.mLocationManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        LogUtils.e("-------------------_当位置状态变化时回调")
    }

    override fun onProviderEnabled(provider: String) {
        LogUtils.e("-------------------_当GPS LocationProvider可用时，更新位置")
        // Returns early when neither fine nor coarse location is granted; with either granted it
        // also just returns, so no update is requested here.
        if (ActivityCompat.checkSelfPermission(
                fm.requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                fm.requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
    }

    override fun onProviderDisabled(provider: String) {
        LogUtils.e("-------------------_当位置提供者禁用时回调")
    }

}
