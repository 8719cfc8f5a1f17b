/*
 * Measures, formats and deletes the app's cache directories. getFileSize sums file lengths
 * recursively, and formatFileSize turns that byte count into a two-decimal string with 1024-based
 * units. Each trim function takes one cache directory from BaseApplication.instance and passes it
 * to deleteDir only when it holds files. It reports true only if the whole tree, including the
 * directory itself, was removed. An empty directory, or any exception, yields false.
 */
package com.veldazo.longyou.utils

import com.veldazo.longyou.base.BaseApplication
import java.io.File
import java.text.DecimalFormat

object CacheUtils {

    /**
     * 本地缓存目录：/data/data/packageName/cache
     * 外部缓存目录：sdcard/Android/data/packageName/cache
     */

    /**
     * 获取目录下所有文件的总大小
     */
    fun getFileSize(f: File): Long {
        var size: Long = 0
        // f must be a readable directory, because listFiles returns null otherwise.
        val flist = f.listFiles()
        for (i in flist.indices) {
            size = if (flist[i].isDirectory) {
                size + getFileSize(flist[i])
            } else {
                size + flist[i].length()
            }
        }
        return size
    }

    fun formatFileSize(fileSize: Long): String {
        val df = DecimalFormat("#0.00")
        val fileSizeString: String
        // Thresholds are 1024, 1024² and 1024³ bytes; for example, 1536 gives 1536/1024 = 1.50KB,
        // and 5242880 gives 5.00MB.
        if (fileSize < 1024L) {
            fileSizeString = df.format(fileSize.toDouble()) + "B"
        } else if (fileSize < 1048576) {
            fileSizeString = df.format(fileSize.toDouble() / 1024) + "KB"
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format(fileSize.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileSize.toDouble() / 1073741824) + "G"
        }
        return fileSizeString
    }

    /**
     * 清理/data/data/<application package>/cache
     */
    fun trimCache(): Boolean {
        var isDeleteSucess = false
        var dir: File? = null
        try {
            dir = BaseApplication.instance.cacheDir
            val fileArray = dir!!.listFiles() //判断是否有文件
            // deleteDir removes the cache directory itself as well as its contents.
            if (dir.isDirectory && fileArray.size != 0) {
                isDeleteSucess = deleteDir(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isDeleteSucess;
    }


    /**
     * 清理/data/data/<application
     * package>/code_cache（跟上面一样，用来缓存一些代码数据，比如jar包dex文件的优化缓存）
     */
    fun trimCodeCache(): Boolean {
        var isDeleteSucess = false
        var dir: File? = null
        try {
            dir = BaseApplication.instance.codeCacheDir
            val fileArray = dir!!.listFiles() //判断是否有文件
            if (dir != null && dir.isDirectory && fileArray.size != 0) {
                isDeleteSucess = deleteDir(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isDeleteSucess
    }


    /**
     * 清理外部存储cache，一般和内部清理一起清理
     */
    fun trimExternalCache(): Boolean {
        var isDeleteSucess = false
        var dir: File? = null
        try {
            dir = BaseApplication.instance.externalCacheDir
            // externalCacheDir can be null when external storage is unavailable, and then the
            // method returns false.
            val fileArray = dir?.listFiles() //判断是否有文件
            if (dir != null && dir.isDirectory && fileArray!!.size != 0) {
                isDeleteSucess = deleteDir(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isDeleteSucess
    }

    /**
     * 删除方法 递归删除文件夹及其中的文件，传入的是文件时直接删除
     */
    fun deleteDir(dir: File?): Boolean {
        // Children are deleted depth-first because File.delete fails on a non-empty directory. The
        // first failure stops the walk and leaves the remaining entries in place.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val isDeleteSuccess = deleteDir(File(dir, children[i]))
                if (!isDeleteSuccess) {
                    return false
                }
            }
        }
        // A plain file skips the loop and is deleted directly.
        return dir!!.delete()
    }

}
