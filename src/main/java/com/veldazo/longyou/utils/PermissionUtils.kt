/*
 * Answers whether runtime permissions are held, checked against the application context.
 */
package com.veldazo.longyou.utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.veldazo.longyou.base.BaseApplication

class PermissionUtils {

    companion object {
        /**
         * 是否拥有权限
         */
        fun isGranted(vararg permissions:String):Boolean {
            // Stops at the first missing permission; an empty argument list returns true.
            permissions.forEach {
                if (!isGranted(it)) {
                    return false
                }
            }
            return true
        }

        /**
         * 是否拥有权限
         */
        fun isGranted(permission:String):Boolean {
            // Below Android 6.0 permissions are granted at install time, so true is returned
            // without checking.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(BaseApplication.instance,
                        permission) == PackageManager.PERMISSION_GRANTED
        }



    }
}
