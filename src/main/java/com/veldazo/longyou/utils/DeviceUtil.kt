package com.veldazo.longyou.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtil {

    /**
     * The device's ANDROID_ID, or "" when it has none.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * ANDROID_ID joined by "_" to the model number (letters and digits only), e.g.
     * "9774d56d682e549c_Pixel7"; "" when there is no ANDROID_ID.
     */
    fun getAndroidIdAndNum(context: Context): String {
        val id = getAndroidId(context)
        if (id.isEmpty()) return ""
        return id + "_" + Build.MODEL.filter { it.isLetterOrDigit() }
    }
}
