package com.veldazo.longyou.ui.activity.img_look

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.veldazo.longyou.utils.LogUtils

object PhotoUtils {

    /**
     * Fetches the image at url (through Glide's cache) and adds it to the gallery (Pictures) under
     * fileName, in its own format. Blocks, so it runs off the main thread; true when it was stored.
     */
    fun saveFile2Gallery(context: Context, url: String, fileName: String): Boolean {
        return try {
            val file = Glide.with(context.applicationContext).asFile().load(url).submit().get()
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, options)
            val mimeType = options.outMimeType ?: "image/jpeg"
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.${mimeType.substringAfter('/')}")
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
        } catch (e: Exception) {
            LogUtils.e("------------保存图片失败:${e.message}")
            false
        }
    }
}
