/*
 * Starts a file download each time the service is started: the intent's url, target directory and
 * file name are read, the name is checked to resolve inside the directory, and the transfer is
 * handed to PRDownloader, whose start, progress, completion and error callbacks only log and show
 * toasts. The three fields keep the values from the latest start.
 */
package com.veldazo.longyou.ui.activity.applet.download_file

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils
import java.io.File
import java.io.IOException

class AppLetDownloadFileService: Service() {
    private var url = ""
    private var fileAddress = ""
    private var fileName = ""
    override fun onCreate() {
        super.onCreate()
        LogUtils.e("-------创建service")
    }
    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra becomes the string "null" through toString() on a null value, so later
        // code never sees null here.
        url = intent?.getStringExtra("url").toString()
        fileAddress = intent?.getStringExtra("file_address").toString()
        fileName = intent?.getStringExtra("file_name").toString()
        LogUtils.e("-----------${url}")
        LogUtils.e("-----------${fileAddress}")
        LogUtils.e("-----------${fileName}")
        downLoadFile(url, fileAddress, fileName)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Resolves both paths canonically and walks up the target's parents looking for the base; with
     * dir /d and name a/b.txt the parent /d/a leads up to /d, giving true, while ../b.txt resolves
     * beside /d and gives false.
     */
    private fun isInsideDir(dir: String, name: String): Boolean {
        return try {
            val base = File(dir).canonicalFile
            var parent = File(base, name).canonicalFile.parentFile
            while (parent != null) {
                if (parent == base) return true
                parent = parent.parentFile
            }
            false
        } catch (e: IOException) {
            // Any failure to resolve the paths counts as being outside the directory.
            false
        }
    }

    private fun downLoadFile(url: String, fileAddress: String, fileName: String) {
        if (!isInsideDir(fileAddress, fileName)) {
            LogUtils.e("----------下载失败")
            ToastUtils.showShortToast("下载失败")
            return
        }
        PRDownloader.download(url, fileAddress, fileName)
            .build()
            .setOnStartOrResumeListener {
                ToastUtils.showShortToast("开始下载")
                LogUtils.e("------开始下载")
            }
            .setOnProgressListener { progress ->
                LogUtils.e("-----------下载进度：" + FileUtils.bytes2kb(progress.currentBytes))
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    LogUtils.e("----------下载成功")
                    // Reports the directory and name passed in, not a path read back from the
                    // downloader.
                    ToastUtils.showLongToast("${fileName}-文件已下载至${fileAddress}")
                }

                override fun onError(error: Error) {
                    LogUtils.e("----------下载失败")
                    ToastUtils.showShortToast("下载失败")
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
