package com.veldazo.longyou.ui.activity.authentication.user_authentication.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.veldazo.longyou.utils.PermissionPageManagement

/**
 * Asks for runtime permissions for one screen at a time: with(activity).permissions(...).requestCode(n)
 * .request(callback); the screen hands its onRequestPermissionsResult to onRequestPermissionResult.
 */
class PermissionUtils private constructor() {

    interface PermissionCallback {
        fun granted()
        fun denied()
    }

    private var activity: Activity? = null
    private var permissions: Array<out String> = emptyArray()
    private var requestCode = 0
    private var callback: PermissionCallback? = null

    fun with(activity: Activity): PermissionUtils = apply { this.activity = activity }

    fun permissions(vararg permissions: String): PermissionUtils = apply { this.permissions = permissions }

    fun requestCode(requestCode: Int): PermissionUtils = apply { this.requestCode = requestCode }

    /** Calls granted() at once when every permission is held, else asks the system for the missing ones. */
    fun request(callback: PermissionCallback) {
        val activity = activity ?: return
        this.callback = callback
        val missing = permissions.filter { !isGranted(it, activity) }
        if (missing.isEmpty()) callback.granted()
        else ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback?.granted()
        else callback?.denied()
    }

    /** Tells that the permission was refused and offers the app's settings page to grant it. */
    fun showDialog() {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setMessage("缺少必要权限，请在设置中开启")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ -> PermissionPageManagement.goToSetting(activity) }
            .show()
    }

    /** Forgets the screen and its callback. */
    fun destroy() {
        activity = null
        callback = null
    }

    companion object {
        private val shared by lazy { PermissionUtils() }

        fun getInstance(): PermissionUtils = shared

        fun isGranted(permission: String, context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
