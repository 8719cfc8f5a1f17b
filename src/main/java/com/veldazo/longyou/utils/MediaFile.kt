package com.veldazo.longyou.utils

import android.webkit.MimeTypeMap

object MediaFile {
    private val videoExtensions = setOf("mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mkv", "mov", "webm", "wmv", "flv", "ts", "mpg", "mpeg")

    /**
     * By the path's file extension.
     */
    fun isVideoFileType(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        // Cuts off a query after the extension, so "clip.MP4?x=1" gives "mp4"; with no dot the
        // extension is "" and the result false.
        val ext = path.substringAfterLast('.', "").substringBefore('?').lowercase()
        if (ext.isEmpty()) return false
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        // The fixed set covers extensions the MIME map does not know.
        return mime?.startsWith("video/") == true || ext in videoExtensions
    }
}
