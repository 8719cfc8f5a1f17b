/*
 * Writes error and info logs under one tag; a null message is logged as "null".
 */
package com.veldazo.longyou.utils

import android.util.Log

object LogUtils {
    private const val TAG = "LongYou"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }
}
