/*
 * Collects device and connection facts for the caller: ANDROID_ID, the OS release, the model, a
 * network label, the top display-cutout inset and the framework navigation bar dimension. Each
 * function is stateless and reads straight from platform services or Build. getNetworkType relies
 * on getNetworkClass to turn a telephony type code into a generation label and then lower-cases
 * it, so the two must agree on the "2G"/"3G"/"4G" strings.
 */
package com.veldazo.longyou.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatActivity

object GetPhoneMsg {
    //获取设备ID
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    //获取系统版本
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    //获取设备型号
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    //网络状态
    fun getNetworkType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Stays at the unknown label when there is no active network, when it isn't connected, or
        // when it is neither Wi-Fi nor mobile, such as ethernet.
        var strNetworkType = "未知网络"
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "wifi"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkType = telephonyManager.networkType
                // Lower-cases getNetworkClass's result, so type 13 gives "4G" and then "4g"; any
                // other result keeps the unknown label.
                strNetworkType = when (getNetworkClass(networkType)) {
                    "2G" -> "2g"
                    "3G" -> "3g"
                    "4G" -> "4g"
                    else -> "未知网络"
                }
            }
        }
        return strNetworkType
    }

    //获取刘海高度
    fun getNotchHeight(activity: AppCompatActivity): Int {
        val window = activity.window
        val decorView = window.decorView
        // rootWindowInsets is null until the decor view is attached, so a call made before that,
        // for example in onCreate, returns 0.
        val rootWindowInsets = decorView.rootWindowInsets
        // displayCutout exists only from API 28, hence the SDK check before reading it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && rootWindowInsets != null) {
            val displayCutout = rootWindowInsets.displayCutout
            if (displayCutout != null) {
                val safeInsetTop = displayCutout.safeInsetTop
                if (safeInsetTop > 0) {
                    return safeInsetTop
                }
            }
        }
        return 0
    }

    fun getNavigationBarHeight(context: Context): Int{
        val resources = context.resources
        // getIdentifier returns 0 when the framework has no such dimen; the size is read whether
        // or not a navigation bar is actually shown.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    fun getNetworkClass(networkType: Int): String {
        // Codes are the TelephonyManager network type constants named beside them; any unlisted
        // code, such as 0 or 20, gives the unknown label.
        return when (networkType) {
            1,  // NETWORK_TYPE_GPRS
            2,  // NETWORK_TYPE_EDGE
            4,  // NETWORK_TYPE_CDMA
            7,  // NETWORK_TYPE_1xRTT
            11 -> return "2G" // NETWORK_TYPE_IDEN

            3,  // NETWORK_TYPE_UMTS
            5,  // NETWORK_TYPE_EVDO_0
            6,  // NETWORK_TYPE_EVDO_A
            8,  // NETWORK_TYPE_HSDPA
            9,  // NETWORK_TYPE_HSUPA
            10,  // NETWORK_TYPE_HSPA
            12,  // NETWORK_TYPE_EVDO_B
            14,  // NETWORK_TYPE_EHRPD
            15 -> return "3G" // NETWORK_TYPE_HSPAP

            13  // NETWORK_TYPE_LTE
                -> return "4G"

            else -> return "未知网络"
        }
    }
}
