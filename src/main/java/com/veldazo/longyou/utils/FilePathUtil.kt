package com.veldazo.longyou.utils

import android.content.Context

/**
 * The app's own folders, which need no storage permission.
 */
object FilePathUtil {

    fun getFileDir(context: Context): String = context.filesDir.absolutePath

    fun getCacheDir(context: Context): String = context.cacheDir.absolutePath
}
