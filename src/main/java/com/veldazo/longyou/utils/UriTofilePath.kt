package com.veldazo.longyou.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriTofilePath {

    /**
     * A readable file path for a picked uri: the path of a file uri, else a copy of the content in
     * the app's cache folder "picked"; null when the uri can't be read.
     */
    fun getFilePathByUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name: String? = null
        try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        } catch (e: Exception) {
            LogUtils.e("------------uri查询失败:${e.message}")
        }
        val dir = File(context.cacheDir, "picked")
        dir.mkdirs()
        val file = File(dir, name?.substringAfterLast('/') ?: (uri.lastPathSegment ?: System.currentTimeMillis().toString()).substringAfterLast('/'))
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            LogUtils.e("------------uri读取失败:${e.message}")
            null
        }
    }
}
