package com.veldazo.longyou.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object FileUtils {

    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    fun isFileExists(filePath: String?): Boolean = !filePath.isNullOrEmpty() && File(filePath).exists()

    /**
     * A byte count as kilobytes, or megabytes from 1024 KB on, with two decimals.
     */
    fun bytes2kb(bytes: Long): String {
        val kb = bytes / 1024.0
        return if (kb >= 1024) String.format(Locale.US, "%.2fMB", kb / 1024) else String.format(Locale.US, "%.2fKB", kb)
    }

    /**
     * The file name without its last extension: "a.b.jpg" gives "a.b".
     */
    fun getFileNameNoEx(filename: String?): String {
        if (filename.isNullOrEmpty()) return ""
        val dot = filename.lastIndexOf('.')
        return if (dot > 0) filename.substring(0, dot) else filename
    }

    /**
     * Bytes of a file, or of everything in a folder.
     */
    fun getFileSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFileSize(it) } ?: 0L else file.length()

    /**
     * Whether the app may read all shared files (all-files access from Android 11 on).
     */
    fun hasAllFileAccessPermissions(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()

    /**
     * Writes the bitmap as JPEG into the app's cache folder "share" under the given name, for
     * handing to a share; null when it could not be written.
     */
    fun saveBitMapFileShare(context: Context, bitmap: Bitmap?, fileName: String): File? {
        if (bitmap == null) return null
        val dir = File(context.cacheDir, "share")
        dir.mkdirs()
        val file = File(dir, fileName)
        return if (writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG)) file else null
    }

    /**
     * Writes the bitmap into the app's files folder under the given name, as PNG when the name
     * ends in .png, else JPEG; null when it could not be written.
     */
    fun saveFile(context: Context, bitmap: Bitmap?, fileName: String): File? {
        if (bitmap == null) return null
        val file = File(context.filesDir, fileName)
        val format = if (fileName.lowercase().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return if (writeBitmap(bitmap, file, format)) file else null
    }

    /**
     * Writes the bytes (none when null) to the path, making its folder; returns the file.
     */
    fun saveBytesToFile(filePath: String, bytes: ByteArray?): File {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes ?: ByteArray(0))
        return file
    }

    /**
     * Adds the bitmap to the gallery (Pictures) as a JPEG; true when it was stored.
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        return try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: Exception) {
            LogUtils.e("------------保存相册失败:${e.message}")
            false
        }
    }

    private fun writeBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean = try {
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
    } catch (e: Exception) {
        LogUtils.e("------------保存图片失败:${e.message}")
        false
    }
}
