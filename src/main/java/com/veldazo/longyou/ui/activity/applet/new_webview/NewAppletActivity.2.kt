package com.veldazo.longyou.ui.activity.applet.new_webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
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
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class NewAppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    lateinit var binding: ActivityAppletBinding
    private var webViewUrl = ""
    private var title = ""
    private var titleColor = ""
    val files: MutableList<File> = ArrayList()

    var shareTitle: String = ""
    var shareUrl: String = ""
    private lateinit var notShareTitle: String
    lateinit var fileDir: String

    private var uploadMessageAboveL: ValueCallback<Array<Uri?>>? = null
    private var isShare = false
    private var isCenterActivity = false

    private val loadingView: LoadingView? = null

    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    private var refererUrl = ""
    private var isUrl = false
    private var isUrlId = ""
    private var isUrlTitle = ""


    override fun initView() {


        webViewUrl = intent.getStringExtra("url").toString()
        title = intent.getStringExtra("title").toString()
        titleColor = intent.getStringExtra("titleColor").toString()
        try {

            binding.topView.baseTopNav.setBackgroundColor(Color.parseColor(titleColor))
        } catch (e: Exception) {
            LogUtils.e("-------------__" + e.message)
        }

        binding.loadingView.visible()

        binding.loadingView.post {
        }

        isShare = intent.getBooleanExtra("isShare", false)


        //初始化下载库
        PRDownloader.initialize(this)

        isCenterActivity = intent.getBooleanExtra("isCenterActivity", false)

        if (isCenterActivity) {
            binding.topView.baseTopNav.gone()
        } else {
            binding.topView.baseTopNav.visible()
            //设置标题栏
            if (intent.getStringExtra("title").toString() != "null") {
                if (isShare) initNav(true, intent.getStringExtra("title").toString(), 0, showRight = true, showLine = true)
                else initNav(true, intent.getStringExtra("title").toString(), showRight = true, showLine = true)
            } else {
                if (isShare) {

                    initNav(true, "", 0, showRight = true, showLine = true)
                } else initNav(true, "", showRight = true, showLine = true)
            }

            StatusBarUtil.setPadding(
                this,
                binding.topView.baseTopNav
            )
        }
        //如果得到了返回的字符串，则...
        if (!ListUtils.isEmpty(intent.getStringExtra("title").toString())) {
            shareTitle = intent.getStringExtra("title").toString()
            shareUrl = webViewUrl
        }
        webViewUrl = intent.getStringExtra("url").toString()
        LogUtils.e("----------------页面url地址:$webViewUrl")
        refererUrl = extractDomainName(webViewUrl)
        isUrl = intent.getBooleanExtra("isUrl", false)

        if (isUrl) {
            isUrlId = intent.getStringExtra("isUrlId").toString()
            isUrlTitle = intent.getStringExtra("isUrlTitle").toString()
        }


        WebViewConfig.setSettings(binding.appLetWeb)
        binding.appLetWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtils.e("----------------------" + request?.url)
                val url = request?.url.toString()



                //拦截微信端网页中出现的跳转页面
                if (url.startsWith("weixin://")) {

                    if (url.startsWith("weixin://dl")) {

                        openWeChatAndLoadMiniProgram(url)
                    } else if (isWxAppInstalled()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } else if (url.startsWith("alipays://")) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.contains("https://wx.tenpay.com")) {
                    //带上Referer头重新加载微信支付页面
                    val extraHeaders: MutableMap<String, String?> = HashMap()
                    extraHeaders["Referer"] = refererUrl
                    view!!.loadUrl(url, extraHeaders)
                    return true
                } else if (url.startsWith("qqmap://")) {
                    if (AppUiUtils.isMapInstalled(this@NewAppletActivity, "com.tencent.map")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } else if (url.startsWith("baidumap://")) {
                    if (AppUiUtils.isMapInstalled(this@NewAppletActivity, "com.baidu.BaiduMap")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } else if (url.startsWith("amapuri://")) {
                    if (AppUiUtils.isMapInstalled(this@NewAppletActivity, "com.autonavi.minimap")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } else if (url.startsWith("http://download.autonavi.com") ||
                    url.startsWith("https://downapp.baidu.com") ||
                    url.startsWith("https://qqmap-1251316161.file.myqcloud.com")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.endsWith(".pdf")) {

                    LogUtils.e("--------------------点击的连接是pdf_")
                    LogUtils.e("--------------------------_webView-文件下载地址:$url")

                    fileDir = filesDir.absolutePath + "/my_files/"
                    if (!FileUtils.isFileExists(fileDir)) File(fileDir).mkdir()
                    //从文件路径分离出文件名
                    val fileName = url.substring((url.lastIndexOf("/") + 1))
                    //--------------遍历文件，判断是否存在------------//
                    val f = File(FilePathUtil.getFileDir(this@NewAppletActivity) + "/my_files/")
                    val filePdfAll = f.listFiles()
                    var filePdfManager: File? = null
                    for (i in filePdfAll.indices) {
                        if (filePdfAll[i].name == fileName) {//如果该文件存在，那么执行操作
                            filePdfManager = filePdfAll[i]
                        }
                    }
                    val fileEx = File(fileDir + "/" + fileName)
                    LogUtils.e("--------------------_文件是否存在" + FileUtils.isFileExists(fileEx))
                    if (FileUtils.isFileExists(fileEx)) {
                        LogUtils.e("--------------------_文件存在，跳转")
                        val intent = Intent()
                        intent.putExtra("pdf_address", fileDir + fileName)
                        intent.setClass(this@NewAppletActivity, ReadPdfActivity::class.java)
                        startActivity(intent)
                    } else {
                        LogUtils.e("--------------------_文件不存在，下载")
                        lifecycleScope.launch {
                            downloadPdf(this@NewAppletActivity, url, fileName)
                        }

                    }
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.e("------------------------网页加载完成$url")
                binding.loadingView.gone()
                super.onPageFinished(view, url)
            }
        }
        //设置Web视图
        binding.appLetWeb.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)


                LogUtils.e("------------网页title:$title")
                if (title != null) notShareTitle = title
            }


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.e("-----------------------_$newProgress")
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                LogUtils.e("-----------------------------onShowCustomView")
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                mCustomView = view
                mCustomViewCallback = callback
                setFullscreen(true)
                val h = window.decorView as ViewGroup
                h.addView(
                    mCustomView,
                    FrameLayout.LayoutParams(-1, -1)
                )
                //设置横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                if (mCustomView == null) return
                //显示状态栏和导航栏
                val h = window.decorView as ViewGroup
                h.removeView(mCustomView)
                setFullscreen(false)
                mCustomView = null
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                //恢复竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                LogUtils.e("-----------------------------onHideCustomView")
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                LogUtils.e("-------------网页icon:$icon")
            }


            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val acceptTypes = fileChooserParams!!.acceptTypes
                val multiple = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                val types = StringBuilder()

                if (acceptTypes.isNotEmpty()) {
                    for (acceptType in acceptTypes) {
                        types.append(acceptType).append(';')
                    }
                }

                val type = if (types.isNotEmpty()) types.substring(
                    0,
                    types.length - 1
                ) else "*/*"

                uploadMessageAboveL = filePathCallback
                openFileChooseProcess(type, multiple)
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // 加载的网页需要位置信息，提示用户获取定位权限
                LogUtils.e("-----------------------_加载的网页需要位置信息，提示用户获取定位权限")
                callback?.invoke(origin, true, false)

                runOnUiThread {
                    if (AppLetUtil.isLocationProviderEnabled()) {
                        getPermission("")
                    } else {
                        AppLetUtil.openLocationServer(this@NewAppletActivity)
                    }
                }

            }
        }

        binding.appLetWeb.addJavascriptInterface(UserMessage(this), "ytBridge")
        binding.appLetWeb.clearCache(true)
        binding.appLetWeb.canGoBack()
        binding.appLetWeb.canGoForward()
        binding.appLetWeb.goForward()
        shareUrl = webViewUrl
        lifecycleScope.launch {
            binding.appLetWeb.loadUrl(webViewUrl)
        }


        binding.loadingView.post {
        }
    }


    private fun isWxAppInstalled(): Boolean {
        val packageManager = this.packageManager
        val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
        return intent != null
    }


    // 定义处理函数，将微信的打开方式转换为Web方式
    fun convertWxUrlToWebUrl(wxUrl: String): String {
        // 检查是否是小程序链接
        val miniProgramPrefix = "/pages/sub_pages/applets_pages/webview/applets_webview_page?"
        return if (wxUrl.startsWith(miniProgramPrefix)) {
            val fullUrl = wxUrl.replace(miniProgramPrefix, "").split("&");
            val realPath = fullUrl[0].split("=")[1];
            val course_id = fullUrl[1].split("=")[1];
            if (fullUrl[1].split("=")[0] != "course_id") {

                "http://course.host.example" + "/?sharedCourseId=${course_id}#${realPath}"
            } else {

                "http://course.host.example" + "/course/detail/${course_id}"
            }
        } else {
            // 对于其他链接，直接返回原链接
            LogUtils.e("------------------微信链接" + wxUrl)
            wxUrl
        }
    }


    private fun openWeChatAndLoadMiniProgram(url: String) {
        val weChatUrl = url

        val openExtraData = weChatUrl.split("=");
        LogUtils.e("-------------------打开微信时embedMP_url" + openExtraData)

        // 获取转换后的Web URL
        val webUrl = convertWxUrlToWebUrl(openExtraData[1])

        LogUtils.e("-------------------打开微信时embedMP_url2" + webUrl)

        binding.appLetWeb.loadUrl(webUrl)
    }


    override fun onReq(req: BaseReq?) {
        LogUtils.e("-------------------微信类回调==${req.toString()}")


    }


    override fun onResp(resp: BaseResp?) {
        LogUtils.e("-------------------微信类回调==${resp.toString()}")
    }


    private fun openFileChooseProcess(type: String, multiple: Boolean) {


    }


    private fun getPermission(courseId: String) {
    }


    private fun setFullscreen(enable: Boolean) {

    }


    private fun extractDomainName(urlAddress: String): String {
        val domainRegex = "(?:https?://)?(?:www\\.)?([^/.]+(\\.[^/]+)+)"
        val pattern = Pattern.compile(domainRegex)
        val matcher = pattern.matcher(urlAddress)
        return if (matcher.find()) matcher.group(1)
            ?: "" else ""
    }
}
