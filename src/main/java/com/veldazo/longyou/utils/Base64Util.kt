package com.veldazo.longyou.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

object Base64Util {

    /**
     * Decodes base64 image data, with or without a "data:image/...;base64," prefix. Data that is
     * no image gives an empty (1 x 1 transparent) bitmap, so a dialog still opens.
     */
    fun base64ToImage(base64: String?): Bitmap {
        val bytes = try {
            Base64.decode(base64.orEmpty().substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * The file's bytes as base64 without line breaks; "" when the file can't be read.
     */
    fun encodeBase64File(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val file = File(path)
        if (!file.isFile) return ""
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
