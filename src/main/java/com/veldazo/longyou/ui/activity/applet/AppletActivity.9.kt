package com.veldazo.longyou.ui.activity.applet

import android.Manifest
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
import org.json.JSONObject
import unnamed.ToastUtils

class AppletActivity: BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    private var loadingView: LoadingView? = null
    lateinit var mLocationManager: LocationManager
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var files: List<File>? = null
    private var locationProvider: String? = null
    var isLocation = false

    //把选择的文件回传给网页
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtils.e("----------------h5原生文件选择多文件数据：${intent?.clipData}")
        if (requestCode != 10010 || uploadMessageAboveL == null) {
            return
        }

        var results: Array<Uri>? = null

        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }

        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    //上传图片
    private fun updateImg(files: List<MultipartBody.Part>) {
        launchAndCollect(
            block = {
                mViewModel.uploadFiles(files)
            },
            builder = {
                onSuccess = {
                    getSendFileData(it.joinToString(",") { it.data.toString() })
                }
                onFailed = { _, _ -> }
                onDataEmpty = { }
                onComplete = {
                    hideLoading()
                }
            }
        )
    }

    internal fun postInfoCollect(code: String = "position") {
        launchAndCollect(
            block = {
                mViewModel.postInfoCollect(code)
            },
            builder = {
                onSuccess = {
                    LogUtils.e("----推广二维码上报--------成功：$it")
                    it?.let { msg -> ToastUtils.showShortToast(msg) }
                }
                onFailed = { _, errorMsg ->
                    LogUtils.e("----推广二维码上报--------失败：$errorMsg")
                    errorMsg?.let { msg -> ToastUtils.showShortToast(msg) }
                }
                onDataEmpty = { }
                onComplete = {
                }
            }
        )
    }

    private fun showDialog(msg: String?) {
        if (loadingView == null) {
            loadingView = LoadingView(this@AppletActivity, R.style.dialog, msg.toString()).apply {
                show()
            }
        }
    }

    internal fun hideLoading() {
        loadingView?.takeIf {
            it.isShowing
        }?.run {
            dismiss()
        }
    }

    //提取域名
    private fun extractDomainName(urlAddress: String): String? {
        return try {
            val url = URL(urlAddress)
            url.protocol + "://" + url.host
        } catch (e: Exception) {
            null
        }
    }

    //循环获取定位并回传给网页
    private fun getGPSInfo(callback: String) {
        isLocation = true
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val providers = mLocationManager.getProviders(true)
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            ToastUtils.showShortToast("无法获取改设备的定位工具")
        }

        lifecycleScope.launch {
            while (isLocation) {
                // 每隔2秒执行一次位置更新
                locationProvider = if(isConnectedToWifi(this@AppletActivity)){
                    LogUtils.e("-----------------------wifi已连接")
                    LocationManager.NETWORK_PROVIDER
                }else{
                    LogUtils.e("-----------------------wifi未连接")
                    LocationManager.GPS_PROVIDER
                }
                LogUtils.e("----------------------定位方式：${locationProvider}")
                mLocationManager.requestLocationUpdates(
                    locationProvider,
                    2000, // 位置信息更新的最小时间间隔（毫秒）
                    8f,   // 位置信息更新的最小距离（米）
                    object : LocationListener { // 位置信息监听器
                        //当位置改变的时候把位置回传给网页
                        override fun onLocationChanged(location: Location) {
                            LogUtils.e("定位信息：$location")
                            LogUtils.e("-----------onLocationChanged: 经度:${location.longitude}\n纬度${location.latitude}\n来源${location.provider}")
                            val point = JSONObject()
                            point.put("latitude", location.longitude)
                            point.put("longitude", location.latitude)

                            binding.webView.loadUrl("javascript:" + callback + "(" + point.toString() + ")")
                        }

                        override fun onProviderEnabled(provider: String) {}

                        override fun onProviderDisabled(provider: String) {}
                    }
                )
                delay(2000) // 延迟2秒

                locationProvider = if (locationProvider == LocationManager.GPS_PROVIDER) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
            }
        }
    }

    /**
     * 设置沉浸式fullscreen为true，否则false
     */
    private fun setFullscreen(fullscreen: Boolean) {
        val attrs = window.attributes
        if (fullscreen) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
        }
    }

    /**
     * 隐藏系统的状态栏和导航栏
     */
    private fun hideSystemUI() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * 显示系统的状态栏和导航栏
     */
    private fun showSystemUI() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    //下载文件
    internal fun downLoadFile(url: String, fileAddress: String, fileName: String){
        PRDownloader.download(url, fileAddress, fileName).build().setOnStartOrResumeListener {
            LogUtils.e("------开始下载")
            showLoading()
        }.setOnProgressListener { progress ->
            LogUtils.e("-----------下载进度：${FileUtils.bytes2kb(progress.currentBytes)}")
        }.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                dismissLoading()
                LogUtils.e("----------下载成功文件路径:${fileAddress + fileName}")
                val intent = Intent()
                intent.putExtra("pdf_address", fileAddress + fileName)
                intent.setClass(this@AppletActivity, ReadPdfActivity::class.java)
                startActivity(intent)
            }

            override fun onError(error: com.downloader.Error) {
                LogUtils.e("----------下载失败")
                ToastUtils.showShortToast("下载失败")
                dismissLoading()
            }
        })
    }

    // 判断软键盘是否显示
    private fun isKeyboardVisible(): Boolean {
        val rootView: View = this@AppletActivity.findViewById(android.R.id.content)
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight: Int = rootView.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        return keypadHeight > 0
    }

    //获取状态栏高度
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resources = applicationContext.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override fun onReq(baseReq: BaseReq?) {}
}
