package com.veldazo.longyou.ui.activity.applet

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.downloader.PRDownloader
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import kotlinx.coroutines.launch

class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    lateinit var binding: ActivityAppletBinding
    private var webViewUrl = "" //url
    var shareTitle: String? = null
    var shareUrl: String? = null
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var notShareTitle: String? = null
    private var isCenterActivity = false  //区分是否是个人中心调用webView
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var fileDir: String? = null
    private var refererUrl: String? = null
    private var loadingView: LoadingView? = null
    private var isUrl = false //是否是主页跳转的
    private var isUrlId:String? = null
    private var isUrlTitle:String? = null
    private var isShare = false //是否是嵌套分享

    private var isBaiduMapUrl: String? = null  //百度地图调用的url

    var files: MutableList<File>? = null
    override fun initView() {
        isShare = intent.getBooleanExtra("isShare", false)
        PRDownloader.initialize(this)
        isCenterActivity = intent.getBooleanExtra("isCenterActivity", false)
        if (!isCenterActivity) {
            binding.topView.baseTopNav.visibility =  View.VISIBLE
            if ("${intent.getStringExtra("title")}" != "null") {
                if (isShare) {
                    initNav(
                        true,
                        "${intent.getStringExtra("title")}",
                        0,
                        isShowStatusBar = true,
                        isShowTitleBar = true
                    )
                } else {
                    initNav(
                        true,  //是否显示标题栏目
                        "${intent.getStringExtra("title")}",  //是否显示标题
                        isShowStatusBar = true,  //是否显示状态栏
                        isShowTitleBar = true  //是否显示title栏目
                    )
                }
            }else{
                if (isShare) {
                    initNav(true, "", 0, isShowStatusBar = true, isShowTitleBar = true)
                } else {
                    initNav(
                        true,  //是否显示标题栏目
                        "",  //是否显示标题
                        isShowStatusBar = true,  //是否显示状态栏
                        isShowTitleBar = true  //是否显示title栏目
                    )
                }
            }
            StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        } else {
            binding.topView.baseTopNav.visibility = View.GONE
        }
        if (!ListUtils.isEmpty("${intent.getStringExtra("title")}")) {
            shareTitle = "${intent.getStringExtra("title")}"
            shareUrl = webViewUrl
        }
        webViewUrl = "${intent.getStringExtra("url")}"
        LogUtils.e("----------------页面url地址:$webViewUrl")
        refererUrl = "${extractDomainName(webViewUrl)}"
        isUrl = intent.getBooleanExtra("isUrl", false)
        if(isUrl) {
            isUrlId = "${intent.getStringExtra("isUrlId")}"  //栏目id
            isUrlTitle = "${intent.getStringExtra("isUrlTitle")}"  //栏目id名称
        }
        WebViewConfig.setSettings(binding.appLetWeb)
        binding.appLetWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                LogUtils.e("-------------------页面开始加载_$url")
            }
            override fun onLoadResource(
                view: WebView?,
                url: String?
            ) {
                super.onLoadResource(view, url)
            }
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val redirectUrl = "${request?.url}"
                isBaiduMapUrl = redirectUrl
                LogUtils.e("-------------------------_重定向地址:$redirectUrl")
                try {
                    if (redirectUrl.startsWith("weixin://")) {
                        if (isWxAppInstalled()) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(redirectUrl)
                            )
                            startActivity(intent)
                        }
                        return true
                    } else if (redirectUrl.startsWith("alipays://")) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(redirectUrl)
                        )
                        startActivity(intent)
                        return true
                    } else if (redirectUrl.contains("https://wx.tenpay.com")) {
                        val extraHeaders = HashMap<String, String?>().apply {
                            put("Referer", refererUrl)
                        }
                        view!!.loadUrl(redirectUrl, extraHeaders)
                        return true
                    } else if (redirectUrl.startsWith("tel:")) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(redirectUrl)
                        )
                        startActivity(intent)
                        return true
                    } else if (redirectUrl.startsWith("bdapi://")) {  //百度地图调起协议，不处理
                        return true
                    } else if (redirectUrl.startsWith("baidumap://")) {
                        if (AppUiUtils.isMapInstalled(this@AppletActivity, "com.baidu.BaiduMap")) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(redirectUrl)
                            )
                            startActivity(intent)
                        }
                        return true
                    } else if (redirectUrl.startsWith("qqmap://")) {
                        if (AppUiUtils.isMapInstalled(this@AppletActivity, "com.tencent.map")) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(redirectUrl)
                            )
                            startActivity(intent)
                        }
                        return true
                    } else if (redirectUrl.startsWith("amapuri://")) {
                        if (AppUiUtils.isMapInstalled(this@AppletActivity, "com.autonavi.minimap")) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(redirectUrl)
                            )
                            startActivity(intent)
                        }
                        return true
                    } else if (redirectUrl.startsWith("http://download.autonavi.com") || redirectUrl.startsWith(
                            "https://downapp.baidu.com"
                        ) || redirectUrl.startsWith("https://qqmap-1251316161.file.myqcloud.com")
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(redirectUrl)
                        )
                        startActivity(intent)
                        return true
                    }else if(redirectUrl.startsWith("zwfw://")){
                        return true
                    }else if(redirectUrl.contains("xsbquzhou://app")){  //第三方网址
                        LogUtils.e("----------------------__第三方网址")
                        return true
                    }else if(redirectUrl.endsWith(".pdf")){  //pdf解析
                        LogUtils.e("--------------------点击的连接是pdf_")
                        LogUtils.e("--------------------------_webView-文件下载地址:$redirectUrl")
                        fileDir = filesDir.absolutePath +"/my_files/"
                        if(!FileUtils.isFileExists(fileDir)) File(fileDir!!).mkdir()
                        var oldFileName = redirectUrl.substring(redirectUrl.lastIndexOf("/")+1)
                        val files = File(FilePathUtil.getFileDir(this@AppletActivity) +"/my_files/").listFiles()
                        var isSave = false
                        for(item in files){
                            if(item.name == oldFileName){
                                isSave = true
                            }
                        }
                        val file = File("$fileDir/$oldFileName")
                        LogUtils.e("--------------------_文件是否存在${FileUtils.isFileExists(file)}")
                        if(FileUtils.isFileExists(file)){
                            LogUtils.e("--------------------_文件存在，跳转")
                            var mIntent = Intent()
                            mIntent.putExtra("pdf_address",fileDir+oldFileName)
                            mIntent.setClass(this@AppletActivity,ReadPdfActivity::class.java)
                            startActivity(mIntent)
                        }else{
                            LogUtils.e("--------------------_文件不存在，下载")
                            lifecycleScope.launch {
                                downloadPdf(this@AppletActivity,redirectUrl,oldFileName)
                            }
                        }
                        return true
                    }
                } catch (e: Exception) {
                    LogUtils.e("----------------------异常 ${e.message}")
                    return false
                }
                return false
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                LogUtils.e("-------------------_页面加载完成$url")
                binding.loadingView.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }

        binding.appLetWeb.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(
                view: WebView?,
                title: String?
            ) {
                super.onReceivedTitle(view, title)
                LogUtils.e("------------网页title:$title")
                if (title != null) {
                    notShareTitle = title
                }
            }

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
            }

            /*** 全屏播放配置 */
            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                mCustomView = view
                mCustomViewCallback = callback
                setFullscreen(true)
                (window.decorView as ViewGroup).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                if (mCustomView == null) {
                    return
                }
                (window.decorView as ViewGroup).removeView(mCustomView)
                setFullscreen(false)
                mCustomView = null
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                LogUtils.e("-----------------------------onHideCustomView")
            }

            override fun onReceivedIcon(
                view: WebView?,
                icon: Bitmap?
            ) {
                super.onReceivedIcon(view, icon)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val acceptTypes = fileChooserParams!!.acceptTypes
                val allowMultiple = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                val builder = StringBuilder()
                if (acceptTypes.isNotEmpty()) {
                    for (item in acceptTypes) {
                        builder.append(item).append(';')
                    }
                }
                var type = "*/*"
                if (builder.isNotEmpty()) {
                    type = builder.toString()
                    type = type.substring(0, type.length - 1)
                }
                uploadMessageAboveL = filePathCallback
                openFileChooseProcess(type, allowMultiple)
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                LogUtils.e("-----------------------_加载的网页需要位置信息，提示用户获取定位权限")
                callback?.invoke(origin, true, false)

                runOnUiThread {
                    if (AppLetUtil.isLocationProviderEnabled()) {
                        getPermission("")
                    } else {
                        AppLetUtil.openLocationServer(this@AppletActivity)
                    }
                }
            }
        }
        binding.appLetWeb.addJavascriptInterface(UserMessage(this), "ytBridge")
        binding.appLetWeb.canGoBack()
        binding.appLetWeb.canGoForward()
        binding.appLetWeb.goForward()
        shareUrl = webViewUrl
        lifecycleScope.launch {
            binding.appLetWeb.loadUrl(webViewUrl)
        }
        binding.loadingView.post(Runnable {
            initViewLambda1()
        })

    }
}
