package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import unnamed.ToastUtils

class NewAppletActivity : BaseActivity(), UserMessageJs,
    IWXAPIEventHandler {

    private lateinit var mLocationManager: LocationManager
    private var locationProvider: String? = null
    private var isLocation: Boolean = false

    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * 多文件选择结果回调给h5
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtils.e("----------------h5原生文件选择多文件数据：${intent?.clipData}")
        // Only request code 10010 is answered, and only while a chooser callback is pending.
        if (requestCode != 10010 || uploadMessageAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            var url: String?
            if (intent != null) {
                url = intent.dataString
                val clipData = intent.clipData

                if (clipData != null) {
                    // This gives one Uri per selected item, in selection order.
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                // When the intent carries both a data string and clip data, the single data URI
                // replaces the clip list.
                if (url != null) {
                    results = arrayOf(Uri.parse(url))
                }
            }
        }
        // The WebView waits for exactly one answer per chooser. A null result means the user
        // cancelled. Clearing the callback afterwards makes a repeated result fail the check
        // above.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    private lateinit var files: List<File>


    /**
     * h5调用过来后，上传文件到服务器
     */
    private fun updateImg(files: List<MultipartBody.Part>) {
        launchAndCollect(
            { mViewModel.uploadFiles(files) },
            {
                onSuccess {
                    LogUtils.e("-----------通过js方法上传图片")
                    // The held file list is cleared once the upload succeeds.
                    this@NewAppletActivity.files = listOf()
                }
                onFailed { errorCode, msg ->
                    ToastUtils.showShortToast(msg)
                }
                onDataEmpty {
                }
                onComplete {
                    // The loading view is hidden after both success and failure.
                    hideLoading()
                }
            })
    }

    /**
     * 采集信息
     */
    private fun postInfoCollect(code: String = "position") {
        launchAndCollect(
            { mViewModel.postInfoCollect(code) },
            {
                onSuccess {

                    LogUtils.e("-----------上传坐标成功")
                }
                onFailed { errorCode, msg ->
                    LogUtils.e("-----------上传坐标失败：$msg")
                }
                onDataEmpty {
                    LogUtils.e("-----------上传坐标成功")
                }
                onComplete {
                    LogUtils.e("-----------上传坐标onComplete")
                }
            })
    }

    private var loadingView: LoadingView? = null
    private fun showDialog(msg: String?) {
        // Only one dialog is created. Later calls keep the first message. A null msg shows as
        // "null".
        if (loadingView == null) {
            loadingView = LoadingView(this, R.style.dialog, msg.toString())
            loadingView!!.show()
        }
    }

    private fun hideLoading() {
        if (loadingView?.isShowing == true) {
            loadingView?.dismiss()
        }
    }


    /**
     * Only protocol and host are kept; port, path and query are dropped. Malformed input or an
     * unknown protocol returns null.
     */
    private fun extractDomainName(urlAddress: String): String? {
        return try {
            val url = URL(urlAddress)
            val protocol = url.protocol
            val host = url.host
            return "$protocol://$host"
        } catch (e: Exception) {
            null
        }
    }

    private fun getGPSInfo(callback: String) {
        // The flag is set before the permission check, so it is true even when this returns early.
        isLocation = true
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 未获取定位权限，直接返回
            return
        }

        // 检查GPS是否可用
        val providers = mLocationManager.getProviders(true)
        // This first picks GPS if enabled, else network. The loop below reselects the provider on
        // every pass by Wi-Fi state.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 使用GPS定位
            locationProvider = LocationManager.GPS_PROVIDER
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 使用网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else {
            // 无法获取定位提供者
            ToastUtils.showShortToast("无法获取改设备的定位工具")
        }
        // 交替获取GPS和网络定位
        lifecycleScope.launch {

            // This loop runs until isLocation is set to false. It is tied to lifecycleScope, so it
            // also stops when the activity is destroyed.
            while (isLocation) {
                // 连接wifi时使用网络定位，否则使用GPS定位
                locationProvider = if (isConnectedToWifi(this@NewAppletActivity)) {
                    LogUtils.e("-----------------------wifi已连接")
                    LocationManager.NETWORK_PROVIDER
                } else {
                    LogUtils.e("-----------------------wifi未连接")
                    LocationManager.GPS_PROVIDER
                }
                LogUtils.e("----------------------定位方式：${locationProvider}")

                // 每2秒、位移超过8米时更新定位
                mLocationManager.requestLocationUpdates(
                    locationProvider,
                    2000,
                    8f,
                    object : LocationListener {
                        // Every fix passes the callback name to invoke. The coordinates are only
                        // logged.
                        override fun onLocationChanged(location: Location) {
                            LogUtils.e("----------------------定位结果：${location.latitude},${location.longitude}")
                            invoke(callback)
                        }
                    }
                )

                // The suspend here keeps the loop from spinning, so Wi-Fi is rechecked about every
                // 2 seconds.
                delay(2000)
                // 切换到下一个提供者
                locationProvider = if (locationProvider == LocationManager.GPS_PROVIDER) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    LocationManager.GPS_PROVIDER
                }
            }


        }


    }


    private fun setFullscreen(fullscreen: Boolean) {
        val attrs: WindowManager.LayoutParams = window.attributes
        if (fullscreen) {
            // Only FLAG_FULLSCREEN is toggled; the other window flags are kept. The attributes are
            // assigned back so the window applies the change.
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
        }

    }

    private fun hideSystemUI() {
        // 隐藏系统状态栏和导航按钮
        val decorView = window.decorView
        // IMMERSIVE keeps the bars hidden until the user swipes from a screen edge.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        decorView.systemUiVisibility = uiOptions
    }

    private fun showSystemUI() {
        // 显示系统状态栏和导航按钮
        val decorView = window.decorView
        // The layout flags stay set so content remains laid out behind the bars and does not shift
        // when they reappear.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Incoming requests are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {
    }

    /**
     * 判断是不是wifi
     */
    fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetwork and NetworkCapabilities need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only the transport type is checked, not whether the network reaches the internet.
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // 对于低于API 23，请使用已弃用的 NetworkInfo
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    private fun isKeyboardVisible(): Boolean {
        // 获取当前 Activity 的布局视图的高度
        val contentView = findViewById<View>(android.R.id.content)
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = contentView.rootView.height
        // The keyboard height is the root view height minus the bottom of the visible frame. For
        // example, 2400 - 1500 = 900 counts as visible. Any positive gap counts.
        val keypadHeight = screenHeight - rect.bottom
        return keypadHeight > 0
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        val resources = applicationContext.resources
        // This returns 0 when the platform dimen is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 下载文件重网络
     */
    private fun downLoadFile(url: String, fileAddress: String, fileName: String) {
        // The saved path is fileAddress + fileName with no separator added, so fileAddress must
        // end with one.
        PRDownloader.download(url, fileAddress, fileName).build()
            .setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                // This runs on start and on resume. The loading view is dismissed on completion or
                // on error.
                showLoading()
            }.setOnProgressListener {
                LogUtils.e("-----------下载进度：${FileUtils.bytes2kb(it.currentBytes)}")
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    dismissLoading()
                    LogUtils.e("----------下载成功文件路径:" + fileAddress + fileName)
                    val intent = Intent()
                    // ReadPdfActivity reads the full path from the "pdf_address" extra.
                    intent.putExtra("pdf_address", fileAddress + fileName)
                    intent.setClass(this@NewAppletActivity, ReadPdfActivity::class.java)
                    startActivity(intent)
                }

                override fun onError(error: com.downloader.Error?) {
                    LogUtils.e("----------下载失败")
                    ToastUtils.showShortToast("下载失败")
                    dismissLoading()
                }
            })

    }
}
