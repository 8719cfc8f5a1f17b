/*
 * Hosts a web applet page in a WebView and answers calls the page makes through a JavaScript
 * bridge, replying by loading "javascript:callback(json)" URLs into the same WebView. initView
 * reads the launch extras and installs the WebView clients, which send special URL schemes to
 * other apps, cache and open PDFs, and show video full screen in landscape. invoke parses each
 * bridge message, stores its method name and callback in isClickType and clickCallback, and
 * dispatches to share, pay, file, recording, location, navigation and network helpers. Started
 * activities report back through onActivityResult by request code. Many replies read the shared
 * clickCallback, so a later bridge call changes where a pending earlier result is delivered.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.app.Dialog
import android.graphics.Rect
import android.location.LocationManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.pay.PayResult
import com.veldazo.longyou.ui.activity.applet.AppLetRecordBean
import com.veldazo.longyou.ui.activity.applet.AppLetVm
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import okhttp3.MultipartBody
import org.json.JSONObject
import java.io.File
import unnamed.ToastUtils
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.downloader.PRDownloader
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import android.content.Context
import android.view.KeyEvent
import android.view.View.OnKeyListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.utils.GsManagerUtils
import android.Manifest
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppLetSizeBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.utils.GetPhoneMsg
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import com.downloader.OnDownloadListener
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.RecorderBean
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.GlideEngine
import org.json.JSONArray
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.view_utils.MyTopBottomView
import java.util.ArrayList
import android.app.Activity
import android.content.ComponentName
import com.king.zxing.CameraScan
import com.veldazo.longyou.ui.activity.applet.AppLetScanBean
import com.veldazo.longyou.ui.activity.applet.AppLetSelectPayBean
import com.veldazo.longyou.utils.UriTofilePath
import com.tencent.mm.opensdk.constants.ConstantsAPI
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.ActivityCompat
import java.net.URL


class NewAppletActivity : BaseActivity(R.layout.activity_applet), UserMessageJs,
    IWXAPIEventHandler {

    /**
     * Supplies the network calls (user info, area, article counts, collect, upload, info collect);
     * each is consumed through launchAndCollect, which routes success, failure and empty data to
     * separate blocks.
     */
    private val mViewModel:AppLetVm by viewModels()
    /**
     * Non-null while a page video is shown full screen; onShowCustomView uses it to refuse a
     * second full-screen view, and onHideCustomView uses it to skip when nothing is shown.
     * mCustomViewCallback is set and cleared together with it.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    lateinit var binding: ActivityAppletBinding
    val mGson = Gson()
    /**
     * Start page from the "url" extra. It is also the host reference for invoke's host check, the
     * default shareUrl and the page address sent with the page-stay report in onPause.
     */
    private var webViewUrl = ""
    private var title = ""
    private var titleColor = ""
    private var selectList = mutableListOf<LocalMedia>()
    var files: MutableList<File> = ArrayList()
    var imgBase: MutableList<String> = ArrayList()
    /**
     * Method name of the latest bridge call. The sticky login observer in initListener reads it to
     * replay getUserInfo or getAreaInfo once login succeeds, using the clickCallback stored beside
     * it.
     */
    private var isClickType = ""
    /**
     * Callback name of the latest bridge call. Results that arrive later (file picks, image
     * compression, share replies, keyboard height) are sent to whatever value it holds at that
     * moment.
     */
    var clickCallback = ""
    var shareTitle = ""
    var shareText = "来自龙游通客户端"
    var shareUrl = ""
    var shareImage = ""
    /**
     * Image URL for the share card. Empty, null or the text "null" makes requestWebPhotoBitmap
     * share with the bundled app icon instead of loading a picture.
     */
    private var shareBitmapUrl = ""
    lateinit var mLocationManager: LocationManager
    private var locationProvider = ""
    /**
     * Keeps the provider loop in getGPSInfo running while true; getGPSInfo sets it true on each
     * call.
     */
    var isLocation = true
    /**
     * Kept apart from clickCallback because the scan result arrives in onActivityResult (code
     * 1001) after other bridge calls may have replaced clickCallback.
     */
    private var scanCallback = ""
    /**
     * Latest title reported by the page through onReceivedTitle; the "share" call copies it into
     * shareTitle.
     */
    private var notShareTitle = ""
    private var fileName = ""
    private var filePath = ""
    /**
     * Seconds left in the current recording. "start" sets it from maxDuration, and countTime
     * lowers it by one per second and stops the recorder when it reaches exactly 0.
     */
    private var timeCount = 120
    private var audioSaveDir = ""
    private lateinit var mediaPlayer: MediaPlayer
    private var recordFiles = mutableListOf<File>()
    private lateinit var mRecorder: MediaRecorder
    var fileDir = ""
    /**
     * Controls the loop in countTime, which runs on its own thread. startRecord sets it;
     * stopRecord and onDestroy clear it, which ends the loop within about one second.
     */
    private var isRecording = false
    /**
     * JavaScript function called once when a recording ends, with the elapsed seconds and file
     * path; countTime clears it after the call so the page is told only once.
     */
    private var isOnEndCallback = ""
    var recordSaveCallback = ""
    private var isPlayAutoCallback = ""
    /**
     * True after "pause" paused playback, so the next "play" resumes with start() instead of
     * reloading the source. "stop" and every recorderPlay call reset it to false.
     */
    private var isPauseRecorder = false
    private var recordData: AppLetRecordBean? = null
    private lateinit var partItem: MultipartBody.Part
    private val partFileList = mutableListOf<MultipartBody.Part>()
    private var timeThread: Thread?= null
    /**
     * Starting maxDuration of the current recording. countTime subtracts the remaining timeCount
     * from it to get elapsed seconds; for example 60 − 45 = 15 when "end" arrives with 45 seconds
     * left.
     */
    private var getTimeCount = 0
    /**
     * The Message.what value mHandler treats as a payment result; messages with any other value
     * are ignored.
     */
    internal var SDK_PAY_FLAG = 1000
    /**
     * Protocol and host of the start URL, made by extractDomainName; sent as the Referer header
     * when the client reloads the intercepted payment page.
     */
    private var refererUrl = ""
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    private var isShare = false
    private var isCenterActivity = false
    /**
     * Pending callback for a page file input. Only one can be pending: a new chooser request
     * replaces it, and onActivityResult must hand it a value or null and then clear it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    private lateinit var payDialogView: View
    private lateinit var payDialog: Dialog
    /**
     * Set by "isLogin" when no token is stored. While true, every onResume reloads the WebView, so
     * a page that asked before the user logged in sees the new state after returning.
     */
    var isH5LoadingWeb = false
    /**
     * When true, onResume starts the page-stay timer; isUrlId and isUrlTitle, read from extras
     * only in that case, are sent with the report in onPause.
     */
    private var isUrl = false
    private var isUrlId = ""
    private var isUrlTitle = ""
    /**
     * The single progress dialog used by showDialog and hideLoading; null means none is shown,
     * which lets showDialog create a fresh one.
     */
    private var loadingView: LoadingView? = null
    /**
     * Reused request map for "collection"; cleared before each fill so keys from an earlier call
     * do not leak into the next request body.
     */
    private var params: HashMap<String, Any> = HashMap()
    /**
     * Callback that receives location after the user returns from the app settings screen (request
     * 111112); onActivityResult passes it to getGPSInfo.
     */
    internal var positionCallback = ""
    /**
     * Set by "getKeyboardHeight". After that, every global layout pass that finds the keyboard
     * hidden sends {"code":200,"height":0} to it, so the page may receive that reply many times.
     */
    private var keyBorderCallback = ""

    // 处理支付结果
    internal var mHandler = object : Handler() {
        // Treats msg.obj as the payment SDK's result map. A resultStatus of "9000" shows the
        // success toast; any other status shows the failure toast. The page is not told either
        // way.
        override fun handleMessage(msg: Message) {
            LogUtils.e("-----------" + msg.obj)
            LogUtils.e("-----------" + msg.what)
            if (msg.what == SDK_PAY_FLAG) {
                val result = PayResult(msg.obj as Map<String?, String?>)
                val result1 = result.result
                if (result.resultStatus == "9000") {
                    LogUtils.e("----------支付成功：$result1")
                    runOnUiThread {
                        ToastUtils.showShortToast("支付成功")
                    }
                } else {
                    LogUtils.e("----------支付失败")
                    runOnUiThread {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding and installs a global layout listener that judges keyboard visibility
     * from the gap between the root view height and the bottom of the visible window frame, for
     * example 2400 − 1500 = 900 px.
     */
    override fun initLayout(): View {
        binding = ActivityAppletBinding.inflate(layoutInflater)
        //键盘弹出监听
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //比较Activity根布局与当前布局的大小
            val mRect = Rect()
            //计算出可见区域，即获取当前界面可视部分
            binding.rootView.getWindowVisibleDisplayFrame(mRect)
            // A gap larger than the threshold derived from the status bar height counts as
            // keyboard shown; otherwise the keyboard is treated as hidden and a registered
            // keyboard callback is told the height is 0.
            if (binding.rootView.rootView.height - mRect.bottom > DisplayUtils.dip2px(getStatusBarHeight())) {
                LogUtils.e("----------------------------_键盘弹出")
            } else {
                LogUtils.e("----------------------------_键盘隐藏")
                if (!ListUtils.isEmpty(keyBorderCallback)){
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    jsonObject.put("height",0)
                    val jsCallback = "$keyBorderCallback($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:$jsCallback")
                }
            }
        }
        return binding.root
    }


    /**
     * Reads the launch extras, sets up the title bar, configures the WebView and its clients, and
     * starts loading webViewUrl. A missing string extra becomes the text "null", because
     * toString() and string templates print null that way.
     */
    override fun initView() {


        webViewUrl = intent.getStringExtra("url").toString()
        title = "${intent.getStringExtra("title")}"
        titleColor = "${intent.getStringExtra("titleColor")}"
        // Color.parseColor throws IllegalArgumentException for an unknown or "null" color, so a
        // missing titleColor only logs and the bar keeps its layout color.
        try {

            binding.topView.baseTopNav.setBackgroundColor(Color.parseColor(titleColor))
        } catch (e: Exception) {
            LogUtils.e("-------------__" + e.message)
        }

        binding.loadingView.visible()

        // Posted to the loading view so the animation starts from the UI queue once the view is
        // attached, inside lifecycleScope so it is cancelled with the activity.
        binding.loadingView.post {
            lifecycleScope.launch { initViewLoadingAnimation(this@NewAppletActivity) }
        }

        isShare = intent.getBooleanExtra("isShare", false)


        //初始化下载库
        PRDownloader.initialize(this)

        isCenterActivity = intent.getBooleanExtra("isCenterActivity", false)

        // A centered activity hides the top bar completely and skips the status bar padding;
        // otherwise the bar is shown and padded below the status bar.
        if (isCenterActivity) {
            binding.topView.baseTopNav.gone()
        } else {
            binding.topView.baseTopNav.visible()
            //设置标题栏
            if ("${intent.getStringExtra("title")}" != "null") {
                if (isShare) initNav(true, intent.getStringExtra("title").toString(), 0, isShowLine = true)
                else initNav(true, intent.getStringExtra("title").toString(), isShowLine = true)
            } else {
                if (isShare) {

                    initNav(true, "", 0, isShowLine = true)
                } else initNav(true, "", isShowLine = true)
            }

            StatusBarUtil.setPadding(
                this,
                binding.topView.baseTopNav
            )
        }
        //如果得到了返回的字符串，则...
        if (!ListUtils.isEmpty("${intent.getStringExtra("title")}")) {
            shareTitle = "${intent.getStringExtra("title")}"
            shareUrl = webViewUrl
        }
        // Same value as read at the start of the method; refererUrl and the isUrl extras are taken
        // from it here.
        webViewUrl = intent.getStringExtra("url").toString()
        LogUtils.e("----------------页面url地址:$webViewUrl")
        refererUrl = extractDomainName(webViewUrl)
        isUrl = intent.getBooleanExtra("isUrl", false)

        if (isUrl) {
            isUrlId = intent.getStringExtra("isUrlId").toString()
            isUrlTitle = intent.getStringExtra("isUrlTitle").toString()
        }


        WebViewConfig.setSettings(binding.appLetWeb)
        // Returning true from shouldOverrideUrlLoading means the link was handled here and the
        // WebView does not load it; false lets the WebView navigate normally.
        binding.appLetWeb.webViewClient = object : WebViewClient() {
            // Checks run in order: weixin, alipays, the payment page, three map schemes, three
            // download hosts, tel and finally links ending in ".pdf". A null request gives the
            // text "null", which matches none and returns false.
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

                    // The directory path ends with "/", so fileDir + fileName below forms a full
                    // path; mkdir creates only this last folder because filesDir already exists.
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
                        // ReadPdfActivity receives the full local path of the cached file.
                        intent.putExtra("pdf_address", fileDir + fileName)
                        intent.setClass(this@NewAppletActivity, ReadPdfActivity::class.java)
                        startActivity(intent)
                    } else {
                        LogUtils.e("--------------------_文件不存在，下载")
                        lifecycleScope.launch {
                            shouldOverrideUrlDownload(this@NewAppletActivity, url, fileName)
                        }

                    }
                    return true
                }
                return false
            }

            // Hides the loading view once any page finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.e("------------------------网页加载完成$url")
                binding.loadingView.gone()
                super.onPageFinished(view, url)
            }
        }
        //设置Web视图
        binding.appLetWeb.webChromeClient = object : WebChromeClient() {
            // Stores each non-null page title so a later "share" call can use it as the share
            // title.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)


                LogUtils.e("------------网页title:$title")
                if (title != null) notShareTitle = title
            }


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.e("-----------------------_$newProgress")
            }

            // Shows a page video full screen by adding its view to the window decor at
            // MATCH_PARENT (-1, -1) and forcing landscape. If one is already shown, the new
            // callback is told to hide at once and nothing changes.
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

            // Undoes onShowCustomView in reverse: removes the view, clears the fullscreen flag,
            // tells the page the view is hidden and returns to portrait. It does nothing if no
            // custom view is shown.
            override fun onHideCustomView() {
                if (mCustomView == null) return
                //显示状态栏和导航栏
                val h = window.decorView as ViewGroup
                h.removeView(mCustomView)
                setFullscreen(false)
                mCustomView = null
                // Not null here, because onShowCustomView sets it together with mCustomView, which
                // was checked above.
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
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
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

                // Replaces any earlier pending callback; only the latest chooser request is
                // answered.
                uploadMessageAboveL = filePathCallback
                openFileChooseProcess(type, multiple)
                return true
            }

            // Grants the page geolocation for this origin without remembering it (retain false),
            // then either asks for the app permission through getPermission with an empty callback
            // or, if no provider is enabled, opens the system location settings.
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

        // Pages reach the bridge through the JavaScript object named "ytBridge"; UserMessage is
        // given this activity, whose invoke override handles the messages.
        binding.appLetWeb.addJavascriptInterface(UserMessage(this), "ytBridge")
        // Passing true also removes the disk cache, so each launch fetches the page again.
        binding.appLetWeb.clearCache(true)
        binding.appLetWeb.canGoBack()
        binding.appLetWeb.canGoForward()
        binding.appLetWeb.goForward()
        // Default link for "copy link" and sharing; "share" and setShareConfig may replace it.
        shareUrl = webViewUrl
        lifecycleScope.launch {
            binding.appLetWeb.loadUrl(webViewUrl)
        }


        binding.loadingView.post {
            lifecycleScope.launch { initView5LoadingAnimation(this@NewAppletActivity) }
        }
    }


    // 定义处理函数，将微信的打开方式转换为Web方式
    fun convertWxUrlToWebUrl(wxUrl: String): String {
        // 检查是否是小程序链接
        val miniProgramPrefix = "/pages/sub_pages/applets_pages/webview/applets_webview_page?"
        // Strips the mini-program page prefix, splits the rest on "&" and takes the value after
        // "=" of the first two pairs; "path=abc&course_id=12" gives realPath "abc" and course_id
        // "12". Fewer than two pairs, or a pair without "=", throws IndexOutOfBoundsException.
        return if (wxUrl.startsWith(miniProgramPrefix)) {
            val fullUrl = wxUrl.replace(miniProgramPrefix, "").split("&");
            val realPath = fullUrl[0].split("=")[1];
            val course_id = fullUrl[1].split("=")[1];
            // The branch is chosen by the key of the second pair, not by its value.
            if (fullUrl[1].split("=")[0] != "course_id") {

                "http://course.host.example" + "/?sharedCourseId=${course_id}#${realPath}"
            } else {

                "http://course.host.example" + "/course/detail/${course_id}"
            }
        } else {
            // 对于其他链接，直接返回原链接
            LogUtils.e("------------------微信链接" + wxUrl)
            // A link without the prefix is returned unchanged; openWeChatAndLoadMiniProgram uses
            // that equality to tell whether a conversion happened.
            wxUrl
        }
    }


    /**
     * Requests from the WeChat SDK are only logged.
     */
    override fun onReq(req: BaseReq?) {
        LogUtils.e("-------------------微信类回调==${req.toString()}")


    }





    /**
     * Reloads the page if it asked "isLogin" while logged out, and starts the page-stay timer for
     * pages opened with isUrl.
     */
    override fun onResume() {
        super.onResume()
        if (isH5LoadingWeb) {
            LogUtils.e("---------------重新加载webView")
            binding.appLetWeb.reload()
        }
        if (isUrl) {
            GsManagerUtils.startTime("APS0010")
        }
    }

    override fun onPause() {
        // Runs on every pause and reports the stay time together with webViewUrl, isUrlId and
        // isUrlTitle.
        GsManagerUtils.stopTime("APS0010", "页面停留时长", null, "新闻详情页", "$webViewUrl", null, null, isUrlId, null, null, "$isUrlTitle", "C01", 0)
        super.onPause()
    }

    /**
     * Clears isRecording first so the countTime thread leaves its loop, then releases the recorder
     * and player; the isInitialized checks avoid touching lateinit fields that initData never set.
     */
    override fun onDestroy() {
        isRecording = false
        if (::mRecorder.isInitialized) mRecorder.release()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    private fun openWeChatAndLoadMiniProgram(url: String) {
        // 调起微信并加载小程序
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (isWxAppInstalled()) {
            startActivity(intent)
        } else {
            val weChatUrl = url

            val openExtraData = weChatUrl.split("=");
            LogUtils.e("-------------------打开微信时embedMP_url" + openExtraData)

            // 获取转换后的Web URL
            val webUrl = convertWxUrlToWebUrl(openExtraData[1])

            LogUtils.e("-------------------打开微信时embedMP_url2" + webUrl)

            // A link that is no mini-program page comes back unchanged and opens the WeChat site.
            binding.appLetWeb.loadUrl(if (webUrl != openExtraData[1]) webUrl else "https://weixin.qq.com")
        }
    }

    /**
     *  打开文件选择
     */
    private fun openFileChooseProcess(type: String?, selectMultiple: Boolean) {
        // Builds a GET_CONTENT chooser for openable files. The page type sets the intent type, but
        // EXTRA_MIME_TYPES is always images and videos, so the picker lists those kinds whatever
        // the page accepts. The result returns with request code 10010.
        LogUtils.e("-----------打开文件选择，文件类型:$type")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE) //只选择可以被打开的文件
        //设置可以打开的文件类型
        if (ListUtils.isEmpty(type)) {
            intent.type = "*/*" //可以打开所有类型文件
        } else {
            intent.type = "$type" //可以打开的文件类型
        }

        //允许选择多张照片
        if (selectMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        } else {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        //文件选择内容会显示的文件类型
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(Intent.createChooser(intent, "文件选择"), 10010)
    }

    /**
     * Creates the recorder, player and location manager used by the recording, playback and
     * location bridge calls, and makes the "record" folder inside the app files directory for new
     * recordings.
     */
    override fun initData() {
        mRecorder = MediaRecorder()
        mediaPlayer = MediaPlayer()
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        audioSaveDir = filesDir.absolutePath + "/record/"
        if (!FileUtils.isFileExists(audioSaveDir)) {
            File(audioSaveDir).mkdir()
        }
    }

    /**
     * Back key and the top back button both step back through WebView history first; only with no
     * history left does the key reach the activity or the button finish it.
     */
    override fun initListener() {
        binding.appLetWeb.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.appLetWeb.canGoBack()) {
                    binding.appLetWeb.goBack() // goBack()表示返回WebView的上一页面
                    return@OnKeyListener true
                }
            }
            false
        })
        binding.topView.topFinishBtn.setOnClickListener {
            if (binding.appLetWeb.canGoBack()) binding.appLetWeb.goBack()
            else finish()
        }
        binding.topView.topRightImg.setOnClickListener {
            showShareDialog()
        }

        /**登录成功*/
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this) {
            // The observer is sticky, so a login that was posted before this activity subscribed
            // still fires. It replays getUserInfo or getAreaInfo with the stored callback,
            // depending on the last bridge method.
            if (it) {
                if (isClickType == "getUserInfo") getUserMessage(clickCallback)
                else if (isClickType == "getAreaInfo") getUserArea(clickCallback)
                LogUtils.e("----------登录成功---applet页面监听")
            }
        }
        //重新加载webView
        LiveEventBus
            .get("reloadWebView", Boolean::class.java)
            .observeSticky(this) {
                // After reloading it posts false, so the sticky value no longer replays a reload
                // when another observer subscribes later.
                if (it) {
                    binding.appLetWeb.reload()
                    LogUtils.e("----------------_登录成功：重新加载webView")
                    LiveEventBus.get<Boolean>("reloadWebView").post(false)
                }
            }
    }

    override fun invoke(methodName: String) {
        // Only a page on the applet's own host is answered; a site navigated to from it gets no
        // token, user, device id or payment.
        if (!Uri.parse(binding.appLetWeb.url ?: "").host.equals(Uri.parse(webViewUrl).host, true)) return

        LogUtils.e("-------JS参数:----$methodName")
        // The parameter carries the whole JSON message, not only a method name; malformed JSON
        // makes Gson throw a JsonSyntaxException before any branch runs.
        val user = mGson.fromJson(methodName, AppLetUserInfo::class.java)

        // Stored before dispatch, so later asynchronous results, the login observer and
        // onActivityResult can find the method and callback of this call.
        this.isClickType = user.methodName
        this.clickCallback = user.callback

        when (user.methodName) {
            // 分享
            "share" -> {
                // Resets the share fields to the current page title and URL with no image, so a
                // plain "share" ignores values from an earlier setShareConfig.
                shareTitle = notShareTitle
                shareText = "来自示例通客户端"
                shareUrl = webViewUrl
                shareImage = ""
                shareBitmapUrl = ""
                this.runOnUiThread {
                    applyShare(this)
                }
            }
            // 设置分享内容
            "setShareConfig" -> {
                this.runOnUiThread {
                    applySetShareConfig(this, user)
                }
            }
            // 返回页面
            "back" -> {
                finish()
            }
            // 获取tokens
            "getUserToken" -> {
                lifecycleScope.launch {
                    sendLoginToken(this@NewAppletActivity, user)
                }
            }
            //判断用户是否登录
            "isLogin" -> {
                // 生成返回的JSON字符串
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    // A missing token prints as "null" and counts as logged out; that reply also
                    // sets isH5LoadingWeb, so the page reloads when the user comes back from
                    // logging in.
                    if (MkvConfig.loginMsg.decodeString("token").toString()!="null"){
                        jsonObject.put("code",200)
                        jsonObject.put("isLogin", true)
                    }else{
                        jsonObject.put("code",400)
                        jsonObject.put("isLogin", false)
                        isH5LoadingWeb = true
                    }
                    val jsonString = "${user.callback}(${jsonObject})"
                    binding.appLetWeb.loadUrl("javascript:$jsonString")
                    LogUtils.e("---------------------是否登录:$jsonString")
                }

            }
            "getUserInfo" -> {
                getUserMessage(clickCallback)
            }
            "geolocation" -> {
                LogUtils.e("-------" + AppLetUtil.isLocationProviderEnabled())
                this.runOnUiThread {
                    applyGeolocation(this,user)
                }
            }

            // 扫码
            "scan" -> {
                scanCallback = user.callback
                startActivityForResult(Intent(this, QRCodeActivity::class.java), 1001)
            }
            // 支付
            "generalPay" -> {
                // The type is read through its text form, so "2" and "2.0" both give 2;
                // non-numeric text throws NumberFormatException. 1 and 2 match the choices that
                // selectPay returns to the page.
                val payWay = user.type.toString().toDouble().toInt()
                LogUtils.e("--------------支付type:"+payWay)
                // 支付宝支付
                if (payWay == 1) {
                    if (checkAliPayInstalled()) {
                        LogUtils.e("--------支付宝支付-调起")
                        LogUtils.e("--------订单id:" + user.alipayOrderNo)
                        // The payment call runs on a new thread instead of the UI thread.
                        Thread {
                            payWithAlipay(this, user)
                        }.start()
                    } else {
                        this.runOnUiThread {
                            alipayNotInstalled()
                        }
                    }
                }
                // 微信支付
                else if (payWay == 2) {
                    LogUtils.e("--------是否安装了微信"+isWxAppInstalled())
                    if (isWxAppInstalled()){
                        LogUtils.e("--------准备-调起微信支付")
                        // Builds the pay request from the page's order data with the fixed package
                        // value, registers the page-supplied appId and sends it. Nothing is sent
                        // when WeChat is not installed; isWxAppInstalled shows a toast then.
                        val payReq = PayReq()
                        //应用APPID
                        payReq.appId = user.wetChat.appId
                        //商户号
                        payReq.partnerId = user.wetChat.partnerId
                        //支付交易会话ID
                        payReq.prepayId = user.wetChat.prepayId
                        //固定值Sign=WXPay
                        payReq.packageValue = "Sign=WXPay"
                        //随机字符串
                        payReq.nonceStr = user.wetChat.nonceStr
                        //时间戳
                        payReq.timeStamp = user.wetChat.timeStamp
                        //签名
                        payReq.sign = user.wetChat.paySign
                        val weChatFlag = WXAPIFactory.createWXAPI(this, user.wetChat.appId)
                        weChatFlag.registerApp(user.wetChat.appId)
                        weChatFlag.sendReq(payReq)
                        LogUtils.e("---------调起微信支付参数:"+user.wetChat)
                    }
                }
            }

            // 跳转详情页
            "jumpPage" -> {
                val data = Intent()
                data.putExtra("id", user.id.toString())
                data.putExtra("title", user.title)
                // 频道、文章类列表数据
                data.putExtra("type", user.type.toString())
                data.putExtra("comments", user.comments)
                data.putExtra("likes", user.likes)
                data.putExtra("isLikes", user.isLikes)
                data.putExtra("isCollect", user.isCollect)
                // 频道
                if (!ListUtils.isEmpty(user.ChannelClassId)){
                    data.putExtra("ChannelClassId", user.ChannelClassId.toString())
                }
                if (!ListUtils.isEmpty(user.ChannelClassName)){
                    data.putExtra("ChannelClassName", user.ChannelClassName.toString())
                }
                data.setClass(this, NewsDetailsActivity::class.java)
                startActivity(data)

            }
            // 去认证
            "auth" -> {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            }
            // 获取用户所在地
            "getAreaInfo" -> {
                getUserArea(clickCallback)
            }
            // 登录
            "login" -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // 通用跳转
            "jump" -> {
                // 跳转H5
                val jumpType = user.type.toString().toDouble().toInt()
                if (jumpType == 87) {
                    val data = Intent()
                    data.putExtra("url", user.url)
                    data.putExtra("title", user.title)
                    data.putExtra("titleColor", user.color)
                    data.setClass(this, AppletActivity::class.java)
                    startActivity(data)
                }
                // 跳转动态
                else if (jumpType == 6) {
                    val data = Intent()
                    data.putExtra("id", user.id)
                    data.putExtra("title", "文章详情")
                    // 频道、文章类列表数据
                    data.putExtra("type", "article")
                    data.setClass(this, NewsDetailsActivity::class.java)
                    startActivity(data)
                }
                else if (jumpType == -6) {
                    val data = Intent()
                    data.putExtra("url", user.url)
                    data.setClass(this, AppletActivity::class.java)
                    startActivity(data)
                }
            }
            // 设置页面标题
            "setTitle" -> {
                LogUtils.e("---------setTitle:"+user.title)
                this.runOnUiThread {
                    applySetTitle(this,user)
                }
            }
            // 选择文件
            "getFlies" -> {
                // Clears the previous selection so the gallery opens empty. Images allow up to
                // user.size, video exactly one, and "file" opens the system picker with multiple
                // choice, answered under request code 2000.
                selectList.clear()
                val fileType = user.type
                if (fileType =="img"){
                    selectPhoneImg(user.size, "img", selectList)
                }else if (fileType == "video"){
                    selectPhoneImg(1, "video", selectList)
                }else if (fileType == "file"){
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) //多选
                    startActivityForResult(intent, 2000)
                }
            }
            // 动态列表点赞阅读数量
            "getArticleAction"->{
                getArticleLikeReading(clickCallback,user.id.toString())
            }
            // 收藏
            "collection"->{
                params.clear()
                params["title"] = user.title
                params["cover"] = user.cover
                params["url"] = user.url
                params["cancel_favorite_address"] = user.cancelFavoriteAddress
                appCollect(MapParameterToJson.mapToJson(params))
            }
            // 移除收藏
            "unCollection"->{
                // Any exception from the uncollect call is swallowed, so the page gets no reply on
                // failure.
                try {
                    appUnCollect(user.resourceId)
                }catch (e:Exception){
                }
            }
            // 下载文件
            "downloadFile"->{
                // Downloads only with storage write permission; without it,
                // applyDownloadPermissionDenied runs on the UI thread with the same message.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    jsSdkDownLoad(user)
                }else{//用户未授权
                    this.runOnUiThread {
                        applyDownloadPermissionDenied(this,user)
                    }
                }
            }
            // 获取手机信息
            "getPhoneMsg"->{
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    jsonObject.put("deviceId",GetPhoneMsg.getDeviceId(this@NewAppletActivity))
                    jsonObject.put("system","android")
                    jsonObject.put("systemVersion",GetPhoneMsg.getSystemVersion())
                    jsonObject.put("deviceType",GetPhoneMsg.getDeviceModel())
                    jsonObject.put("networkType",GetPhoneMsg.getNetworkType(this@NewAppletActivity))
                    // 生成返回的JSON字符串
                    val jsonString = "${user.callback}(${jsonObject})"
                    binding.appLetWeb.loadUrl("javascript:$jsonString")
                }
            }
            "jumpCode"->{
                lifecycleScope.launch {
                    handleAppletCode(this@NewAppletActivity, user)
                }
            }
            // 获取JS SDK信息
            "getSmUserInfo"->{
                getApiJsSdkMsg(clickCallback)
            }
            //点击支付的方式
            "payWay" ->{
                selectPay(user.callback)
            }

            // 获取设备键盘高度
            "getKeyboardHeight"->{
                // Waits 500 ms so the keyboard can finish opening, then replies with its height
                // converted from px to dp. For example 2400 − 1600 = 800 px. It also registers the
                // callback for later hide events in initLayout.
                lifecycleScope.launch {
                    delay(500L)
                    keyBorderCallback = clickCallback
                    if (isKeyboardVisible()){
                        val decorView = findViewById<View>(android.R.id.content)
                        // 获取键盘高度
                        val rect = Rect()
                        decorView.getWindowVisibleDisplayFrame(rect)
                        val screenHeight = decorView.rootView.height
                        LogUtils.e("-------------------屏幕高度px:$screenHeight")
                        val keyboardHeight = screenHeight - rect.bottom
                        LogUtils.e("-------------------键盘高度px："+keyboardHeight)

                        val jsonObject = JSONObject()
                        jsonObject.put("code",200)
                        jsonObject.put("height",DisplayUtils.px2dip(keyboardHeight))

                        // 生成返回的JSON字符串
                        val jsonString = "${clickCallback}(${jsonObject})"
                        // 调用JS回调
                        binding.appLetWeb.loadUrl("javascript:$jsonString")
                    }else{
                        LogUtils.e("-------------------键盘未显示")
                        val jsonObject = JSONObject()
                        jsonObject.put("code",400)
                        jsonObject.put("height",0)
                        // 生成返回的JSON字符串
                        val jsonString = "${clickCallback}(${jsonObject})"
                        binding.appLetWeb.loadUrl("javascript:$jsonString")
                    }
                }

            }

            // 字体大小
            "getFontSize"->{
                lifecycleScope.launch {

                    // Maps the stored scale to a page size: 0.8→2, 1.0→3, 1.1→4, 1.2→5, and
                    // anything else, including no stored value, →3. Exact float equality is used,
                    // so only those stored values match.
                    when(MkvConfig.setFontSize.decodeFloat("fontSize")){
                        0.8F->{
                            // 返回的字体大小
                            val fontSize = AppLetSizeBean(code = 200, size = 2)
                            // 生成返回的JSON字符串
                            val jsonString = "${user.callback}(${mGson.toJson(fontSize)})"
                            binding.appLetWeb.loadUrl("javascript:$jsonString")
                        }
                        1.0F->{
                            // 返回的字体大小
                            val fontSize = AppLetSizeBean(code = 200, size = 3)
                            // 生成返回的JSON字符串
                            val jsonString = "${user.callback}(${mGson.toJson(fontSize)})"
                            binding.appLetWeb.loadUrl("javascript:$jsonString")
                        }
                        1.1F->{
                            // 返回的字体大小
                            val fontSize = AppLetSizeBean(code = 200, size = 4)
                            // 生成返回的JSON字符串
                            val jsonString = "${user.callback}(${mGson.toJson(fontSize)})"
                            binding.appLetWeb.loadUrl("javascript:$jsonString")
                        }
                        1.2F->{
                            // 返回的字体大小
                            val fontSize = AppLetSizeBean(code = 200, size = 5)
                            // 生成返回的JSON字符串
                            val jsonString = "${user.callback}(${mGson.toJson(fontSize)})"
                            binding.appLetWeb.loadUrl("javascript:$jsonString")
                        }
                        else->{
                            // 返回的字体大小
                            val fontSize = AppLetSizeBean(code = 200, size = 3)
                            // 生成返回的JSON字符串
                            val jsonString = "${user.callback}(${mGson.toJson(fontSize)})"
                            LogUtils.e("----------"+jsonString)
                            binding.appLetWeb.loadUrl("javascript:$jsonString")
                        }
                    }
                }

            }
            //灰色调
            "getGrayPlacement"->{
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    // Only a stored "true" (any case) gives true; a missing value gives false.
                    jsonObject.put("isGrey",MkvConfig.appBjStatus.decodeString("isGrey").toBoolean())
                    val jsonString = "${clickCallback}(${jsonObject})"
                    binding.appLetWeb.loadUrl("javascript:$jsonString")
                }

            }

            "jumpWxMiniProgram"->{
                LogUtils.e("---------------------打开小程序")
                if (isWxAppInstalled()){
                    // Uses the app's own WeChat app id, not one from the page; the target mini
                    // program comes from originId and path.
                    val api =WXAPIFactory.createWXAPI(
                        this,
                        MkvConfig.wxAppId
                    )
                    val launchMiniProgram = WXLaunchMiniProgram.Req()
                    launchMiniProgram!!.userName = user.originId
                    launchMiniProgram.path = user.path
                    // 正式版
                    launchMiniProgram.miniprogramType = 0
                    api.sendReq(launchMiniProgram)
                }
            }

            // 录音功能
            "record" -> {
                // The same message is parsed again as a recording bean only to read its sub-action
                // type; the other values still come from the general bean.
                val record = mGson.fromJson(methodName, AppLetRecordBean::class.java)
                recordData = record
                when(record.type){
                    // 设置结束时的逻辑
                    "onEnd"->{
                        LogUtils.e("---------监听设置的录音时间结束方式")
                        // Only stores the callback; countTime sends the result when the recording
                        // ends by timeout or by "end".
                        isOnEndCallback = user.callback
                    }
                    // 开始录音
                    "start"->{
                        LogUtils.e("---------普通录音方式")
                        // Both counters take maxDuration. A value of 0 or less never meets
                        // countTime's check for exactly 0, so such a recording runs until "end".
                        // Without the permissions, isPermissionX asks for them and starts
                        // recording only if all are granted.
                        timeCount = user.maxDuration
                        getTimeCount = user.maxDuration
                        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)){
                            startRecord()
                        }else{
                            isPermissionX()
                        }

                    }
                    // 结束录音
                    "end"->{
                        // Stores the callback before stopping, so countTime, which sees
                        // isRecording false within a second, finds it and reports the elapsed
                        // time.
                        isOnEndCallback = user.callback
                        stopRecord()
                    }
                    // 保存录音文件
                    "save"->{
                        // Uploads the single recording at user.url as a multipart part named
                        // "files", only when the file exists and a callback was given; updateImg
                        // later sends the uploaded address to recordSaveCallback and hides the
                        // dialog.
                        recordFiles.clear()
                        recordSaveCallback = user.callback
                        LogUtils.e("----------------"+user.url)
                        val file = File(user.url)
                        recordFiles.add(file)
                        if (FileUtils.isFileExists(file)){
                            if (!ListUtils.isEmpty(recordSaveCallback)){
                                partFileList.clear()
                                repeat(recordFiles.size) {
                                    LogUtils.e("---------------[文件名称：]" + recordFiles[it].name)
                                    val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), recordFiles[it])
                                    partItem = MultipartBody.Part.createFormData(
                                        "files",
                                        recordFiles[it].name,
                                        requestBody
                                    )
                                    partFileList.add(partItem)
                                }
                                showDialog("文件上传中...")
                                updateImg(partFileList)
                            }else{
                                LogUtils.e("------没有添加文件保存回调地址")
                            }
                        }else{
                            LogUtils.e("----------保存的文件不存在")
                        }
                    }
                    // 开始播放
                    "play"->{
                        LogUtils.e("-------------"+user.url)
                        // Plays a local file when it exists; otherwise only a path containing
                        // "http" is played as a network stream.
                        if (!ListUtils.isEmpty(user.url)){
                            val file = File(user.url)
                            if (FileUtils.isFileExists(file)){
                                recorderPlay(user.url)
                            }else{
                                LogUtils.e("--------------录音文件不存在")
                                LogUtils.e("--------------是否包含http:"+user.url!!.contains("http"))
                                if (user.url!!.contains("http")){
                                    LogUtils.e("--------------网络地址")
                                    recorderPlay(user.url)
                                }

                            }
                        }
                    }

                    // 暂停播放
                    "pause"->{
                        // Pauses only while playing and marks the pause, so the next "play"
                        // continues from the same spot.
                        LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying+"----暂停")
                        if (mediaPlayer.isPlaying){
                            mediaPlayer.pause()
                            isPauseRecorder = true
                        }
                    }

                    // 停止播放
                    "stop"->{
                        LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying+"----停止播放")
                        if (mediaPlayer.isPlaying){

                            mediaPlayer.stop()

                        }
                        // Clears the pause mark even when nothing was playing, so the next "play"
                        // reloads the source from the start.
                        isPauseRecorder = false
                    }

                    "onPlayEnd"->{
                        // Stops and resets the player to idle, ready for a new data source.
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }
                }
            }
        }

    }

    // 下载文件
    internal fun jsSdkDownLoad(userInfo: AppLetUserInfo) {
        // Saves into the public Downloads folder. A name that is empty or resolves outside that
        // folder, such as "../x", is refused with code 400 and a toast on the UI thread before any
        // download starts.
        val picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!isInsideDir(picDir, userInfo.name)) {
            val json = JSONObject()
            json.put("code", 400)
            json.put("msg", "下载失败")
            val callback = "${userInfo.callback}($json)"
            runOnUiThread {
                binding.appLetWeb.loadUrl("javascript:$callback")
                ToastUtils.showLongToast("下载失败")
            }
            LogUtils.e("--------------------_$callback")
            return
        }
        PRDownloader.download(
            userInfo.url,
            picDir.path,
            userInfo.name
        ).build().setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showDialog("文件下载中...")
            }.setOnProgressListener {
                LogUtils.e("-----------下载进度：" + FileUtils.bytes2kb(it.currentBytes))
            }.start(object : OnDownloadListener {
                // Success replies code 200 to the page and shows a dialog with the folder path;
                // onError replies 400 and shows a toast. Both hide the progress dialog first.
                override fun onDownloadComplete() {
                    hideLoading()
                    val json = JSONObject()
                    json.put("code", 200)
                    json.put("msg", "下载成功")
                    val callback = "${userInfo.callback}($json)"
                    binding.appLetWeb.loadUrl("javascript:$callback")
                    LogUtils.e("--------------------_$callback")

                    LogUtils.e("-------------------------文件路径$picDir")
                    // 弹窗，提示文件路径
                    val tipDialog = TipDialog(this@NewAppletActivity, R.style.dialog, JsSdkDownloadTipDialogListener())
                    TipDialogManage.showDialog(tipDialog, "文件地址 : $picDir", "取消", "确定")
                }

                override fun onError(error: com.downloader.Error?) {
                    hideLoading()
                    LogUtils.e("----------------$error")
                    val json = JSONObject()
                    json.put("code", 400)
                    json.put("msg", "下载失败")
                    val callback = "${userInfo.callback}($json)"
                    binding.appLetWeb.loadUrl("javascript:$callback")
                    LogUtils.e("--------------------_$callback")
                    ToastUtils.showLongToast("下载失败")
                }

            })
    }

    // 判断文件名解析后是否仍位于目标目录内
    private fun isInsideDir(dir: File, name: String?): Boolean {
        // Canonical paths resolve ".." and links before the test. With base "/s/Download",
        // "a/b.txt" gives parent "/s/Download/a", accepted; "../x.txt" gives "/s", refused. Adding
        // the separator keeps "/s/Download2" from passing as a child, and "." refuses because its
        // parent lies above base.
        if (name.isNullOrEmpty()) return false
        return try {
            val base = dir.canonicalFile
            val target = File(base, name).canonicalFile
            target.parentFile?.let { it.path == base.path || it.path.startsWith(base.path + File.separator) } ?: false
        } catch (e: IOException) {
            false
        }
    }

    //播放录音函数
    @Throws(IOException::class)
    private fun recorderPlay(url: String) {
        // A paused player resumes where it stopped. Otherwise the player is reset, given the new
        // file path or URL and prepared asynchronously, and playback starts from the prepared
        // listener.
        if (isPauseRecorder) {
            LogUtils.e("-----------继续播放")
            mediaPlayer.start()
        } else {
            mediaPlayer.reset()//重置音频数据
            mediaPlayer.setDataSource(this, Uri.parse(url))//这个函数中的path参数一般有两种形式：
            // 1）音频/视频资源在sd卡上，path就是它的绝对路径。
            // 2）音频/视频资源放在网络上，path就是它的URL地址。
            //准备播放器，播放器进入已准备状态
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { player -> //开始播放音频/视频
                player.start()
                LogUtils.e("----------开始播放")
            }
        }
        // Cleared so a later "play" without a pause in between loads its source again instead of
        // resuming.
        isPauseRecorder = false
        // 播放完毕，响应监听，这里是播放完毕后的回调
        mediaPlayer.setOnCompletionListener {
            LogUtils.e("-------------播放完毕")
            if (!ListUtils.isEmpty(isPlayAutoCallback)) {
                isPlayAutoCallback = ""
            }
        }
    }


    //判断有哪些权限没有申请
    private fun isPermissionX(): String {
        // Asks for the audio-read and microphone permissions, using READ_MEDIA_AUDIO from API 33
        // and READ_EXTERNAL_STORAGE below. Recording starts only when all are granted; a denial
        // only logs. The list is never empty, and the returned text is always "".
        val requestList = arrayListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestList.add(android.Manifest.permission.READ_MEDIA_AUDIO)
            requestList.add(android.Manifest.permission.RECORD_AUDIO)
        } else {
            requestList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            requestList.add(android.Manifest.permission.RECORD_AUDIO)
        }
        if (requestList.isNotEmpty()) {
            this.runOnUiThread {
                PermissionX.init(this)
                    .permissions(requestList)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        LogUtils.e("----------")
                        val message = "权限告知:需要您同意以下权限,用于录音、缓存及下载相关文件"
                        scope.showRequestReasonDialog(deniedList, message, "继续申请", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            LogUtils.e("------所有申请的权限都已通过-----")
                            startRecord()
                        } else {
                            LogUtils.e("----------您拒绝了如下权限：$deniedList")
                        }
                    }
            }
        }
        return ""
    }

    //开始录音
    private fun startRecord() {
        // MediaRecorder must be configured in this order: source, output format, encoder, output
        // file, then prepare and start; another order throws IllegalStateException. The file is
        // named by the "yyyyMMdd_HHmmss" pattern plus ".m4a" inside audioSaveDir.
        isRecording = true
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC) //音频输入源
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) //设置输出格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC) //设置音频的编码
        LogUtils.e("-------" + Calendar.getInstance(Locale.CHINA))
        fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".m4a"
        filePath = audioSaveDir + fileName
        mRecorder.setOutputFile(filePath) //设置输出文件的路径
        mRecorder.prepare()
        mRecorder.start() //开始录音
        LogUtils.e("-----------录音文件保存地址:$filePath")
        // The timer thread gets this file path, which countTime reports to the page when the
        // recording ends.
        timeThread = Thread { countTime(filePath!!) }
        timeThread!!.start()
    }

    /**
     * 录音参数
     */


    /**
     * 录音方法
     */

    //停止录音
    private fun stopRecord() {
        // stop() throws a RuntimeException when no valid audio was captured, for example right
        // after start; both paths reset the recorder to its initial state, so startRecord can
        // configure it again.
        try {
            isRecording = false
            mRecorder.stop()
            mRecorder.reset()
        } catch (e: Exception) {
            isRecording = false
            mRecorder.reset()
        }


    }


    //统计时间
    private fun countTime(filePath: String) {
        // Counts down once per second while recording and stops the recorder from this thread when
        // the count reaches exactly 0. For maxDuration 60 that is about 60 seconds, and elapsed
        // time is 60 − 0 = 60. The end callback is sent on the UI thread and then cleared.
        LogUtils.e("----------------" + isRecording)
        while (isRecording) {
            LogUtils.e("----------正在录音" + timeCount)
            timeCount--
            try {
                Thread.sleep(1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (timeCount == 0) {
                stopRecord()
            }
        }
        LogUtils.e("----------------录音结束:文件保存地址" + filePath)
        LogUtils.e("----------------是否回调" + isOnEndCallback)
        if (!ListUtils.isEmpty(isOnEndCallback)) {
            //回调方法不为空
            runOnUiThread {
                val videoTime = getTimeCount - timeCount
                val size = mGson.toJson(RecorderBean(200, videoTime, filePath))
                binding.appLetWeb.loadUrl("javascript:$isOnEndCallback($size)")
                LogUtils.e("------------" + size)
                isOnEndCallback = ""
            }

        }
    }


    //获取userMessage
    private fun getUserMessage(callbackFun: String) {
        // Sends the user info as JSON to the callback, or calls it with no argument when the data
        // is empty. A failure is only logged, so the page gets no reply. getApiJsSdkMsg,
        // getArticleLikeReading and getUserArea below answer the same way.
        launchAndCollect({ mViewModel.getUserMessageJSSDK() }) {
            onSuccess = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun(${mGson.toJson(it)})")
            }
            onFailed = { _, errorMsg ->
                LogUtils.e("$errorMsg")
            }
            onDataEmpty = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun()")
            }
        }
    }

    // 获取服务协议跟隐私政策、版本
    private fun getApiJsSdkMsg(callbackFun: String) {

        launchAndCollect({ mViewModel.getApiJsSdkMsg() }) {
            onSuccess = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun(${mGson.toJson(it)})")
            }
            onFailed = { _, errorMsg ->
                LogUtils.e("$errorMsg")
            }
            onDataEmpty = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun()")
            }
        }
    }

    //文章点赞、阅读数
    private fun getArticleLikeReading(callbackFun: String, id: String) {

        // The article id comes from the page's "getArticleAction" call.
        launchAndCollect({ mViewModel.getArticleLikeReading(id) }) {
            onSuccess = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun(${mGson.toJson(it)})")
            }
            onFailed = { _, errorMsg ->
                LogUtils.e("$errorMsg")
            }
            onDataEmpty = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun()")
            }
        }
    }

    //获取用户地区
    private fun getUserArea(callbackFun: String) {

        launchAndCollect({ mViewModel.getUserArea() }) {
            onSuccess = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun(${mGson.toJson(it)})")
            }
            onFailed = { _, errorMsg ->
                LogUtils.e("$errorMsg")
            }
            onDataEmpty = {
                binding.appLetWeb.loadUrl("javascript:$callbackFun()")
            }
        }
    }


    //选择手机图片
    private fun selectPhoneImg(size: Int, type: String, selectList: MutableList<LocalMedia>) {
        // Opens the gallery for images or videos, requiring at least one pick, with 3 columns and
        // preview. Images are compressed and returned through luBanImg; a video pick is stored in
        // selectList but sends no reply from here.
        PictureSelector.create(this@NewAppletActivity)
            .openGallery(if (type == "img") SelectMimeType.ofImage() else SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setMaxSelectNum(size)
            .setSelectedData(selectList)
            .isPreviewImage(true)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isSelectZoomAnim(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result keeps the previous list; the files and base64 lists are
                    // cleared so luBanImg counts only this batch.
                    this@NewAppletActivity.selectList = result ?: selectList
                    files.clear()
                    imgBase.clear()
                    if (type == "img") {
                        for (media in this@NewAppletActivity.selectList) {
                            luBanImg(media.realPath)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    //上传图片压缩
    fun luBanImg(path: String) {
        // Compresses one picked image, leaving files under 100 KB as they are, and appends the
        // file and its base64 text. When the count equals selectList, the whole batch goes to
        // clickCallback at once. An error only logs, so one failed image means the count never
        // matches and no reply is sent.
        Luban.with(this)
            .load(path)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(index: Int, compressFile: File?) {
                    LogUtils.e("-----------是否是文件----" + compressFile?.isFile)
                    LogUtils.e("------------压缩成功--文件大小-" + compressFile?.run { FileUtils.getFileSize(this) })
                    files.add(File(compressFile!!.path))
                    imgBase.add(Base64Util.encodeBase64File(compressFile.path))
                    //上传图片压缩成功，上传到web端
                    if (files.size == selectList.size) {
                        val data = JSONObject()
                        data.put("code", 200)
                        val array: JSONArray = JSONArray()
                        for (i in files.withIndex()) {
                            array.put(JSONObject().apply {
                                // A File placed in JSONObject is written out by its toString(), so
                                // the page receives the file path.
                                put("address", i.value)
                                put("base64", imgBase[i.index])
                            })
                        }
                        data.put("data", array)
                        data.put("message", "成功")

                        LogUtils.e("------压缩结束----" + data)
                        binding.appLetWeb.loadUrl("javascript:$clickCallback($data)")

                    }
                }

                override fun onStart() {
                }


                override fun onError(index: Int, e: Throwable?) {

                    LogUtils.e("-------")
                }
            }).launch()
    }

    //this 创建分享弹窗
    internal fun showShareDialog() {
        //1. new dialog弹窗  对象
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        // 2. 用LayoutInflater得到view
        val inflater = LayoutInflater.from(this)
        // 3. 加载要弹出的布局
        shareDialogView = inflater.inflate(R.layout.share_dialog_view, null)

        //微信分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
        }

        //微信朋友圈分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
        }
        //qq分享 share_qq
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
        }
        //微博
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility = View.GONE
        //复制链接
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            // 设置粘贴板
            val cmbCopy = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmbCopy.setPrimaryClip(ClipData.newPlainText("copy", shareUrl))
            ToastUtils.showShortToast("复制成功")
            shareDialog.dismiss()
        }
        //意见反馈
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            val intent = Intent(this, IdeaFeedBackActivity::class.java)
            startActivity(intent)
            shareDialog.dismiss()
        }
        //保存图片
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img).setOnClickListener {
            shareDialog.dismiss()
        }

        //取消弹窗
        shareDialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
            shareDialog.dismiss()
        }
        // 4. 将布局设置给dialog
        shareDialog.setContentView(shareDialogView)

        // Anchors the dialog window to the bottom at full width, with height fitting the content.
        val dialogWindow = shareDialog.window
        // 5. 获取当前Activity所在的窗体
        dialogWindow!!.let {
            // 6. 设置Dialog从窗体底部弹出
            it.setGravity(Gravity.BOTTOM)
            // 7. 获得窗体的属性
            val lp = it.attributes
            // 8. 设置窗体宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 10.给窗体设置属性
            it.attributes = lp
        }
        // show() can throw when the activity window is no longer valid; the exception is caught
        // and logged so the bridge call does not crash the app.
        try {
            shareDialog.show()
        } catch (e: Exception) {
            LogUtils.e("-----------------_分享Dialog异常")
        }

    }


    //分享 url--》bitmap
    private fun requestWebPhotoBitmap(shareDialog: Dialog, shareType: String, imgUrl: String?) {
        // Without a usable image URL it shares at once with the bundled icon and replies
        // {"type":...,"code":200} to clickCallback, whatever shareState holds. Otherwise Glide
        // loads the image as a bitmap into WebPhotoBitmapTarget, which receives the share type and
        // the dialog.
        LogUtils.e("----------分享平台：${shareType}")
        LogUtils.e("----------分享参数描述：$shareText")
        LogUtils.e("----------分享参数Title：$shareTitle")
        LogUtils.e("----------分享参数imaUrl：$imgUrl")
        if (imgUrl.isNullOrEmpty() || imgUrl=="null" ) {
            val shareLogoBitmap: Bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            val shareState = ShareHelps.share(shareType,3, shareTitle, shareText, shareUrl, shareImage, shareLogoBitmap)
            LogUtils.e("------------------分享状态：$shareState")

            val result = """{"type":"${shareType}","code":200}"""
            binding.appLetWeb.loadUrl("javascript:$clickCallback($result)")
            shareDialog.dismiss()

        } else {
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(WebPhotoBitmapTarget(shareType, this, shareDialog))
        }

    }


    //初始化地理位置权限
    internal fun getPermission(callback: String) {
        // With fine location granted it starts location at once. Otherwise an empty callback
        // always shows the request dialog. A non-empty callback first checks a stored refusal:
        // within 48 hours of it nothing is shown and the page gets no reply; after that the
        // settings prompt appears.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LogUtils.e("-----------有权限")
            getGPSInfo(callback)
        } else {
            //无权限
            val requestList = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (ListUtils.isEmpty(callback)) {
                //初始化权限申请

                val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            // Choosing cancel stores the refusal and its time, which later calls
                            // with a callback use to hold back the prompt for 48 hours.
                            savePositionPermission(requestList, callback)

                        } else {
                            //记录拒绝状态与时间
                            MkvConfig.limitsMv.encode("save_position", true)
                            MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(
                    tipDialog,
                    "权限告知:需要您同意以下权限,用于获取您当前地理位置",
                    "取消",
                    "开启"
                )


            } else {
                //判断如果用户永久拒绝
                if (MkvConfig.limitsMv.decodeBool("save_position")) {
                    val tiem = MkvConfig.limitsMv.decodeLong("save_position_time")
                    // This is the time in milliseconds since the stored refusal. The settings
                    // prompt is shown only when more than 48 hours have passed; otherwise only a log line
                    // is written.
                    if (System.currentTimeMillis() - tiem > 48 * 60 * 60 * 1000L ) {
                        val tipDialog =
                            TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        //跳转应用设置页
                                        val intent = Intent()
                                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        // The settings screen returns under 111112;
                                        // onActivityResult then starts location with
                                        // positionCallback, not with this method's callback.
                                        startActivityForResult(intent, 111112)

                                    }
                                    dialog.dismiss()
                                }
                            })
                        TipDialogManage.showDialog(
                            tipDialog,
                            "权限告知:需要在系统“权限”中打开“位置信息”开关，用于获取您当前地理位置",
                            "取消",
                            "开启"
                        )

                    }else{
                        LogUtils.e("----------------拒绝权限小与48小时")
                    }
                } else {

                    val tipDialog =
                        TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    savePositionPermission(requestList, callback)

                                } else {
                                    //记录拒绝状态与时间
                                    MkvConfig.limitsMv.encode("save_position", true)
                                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                                }
                                dialog.dismiss()
                            }
                        })
                    TipDialogManage.showDialog(
                        tipDialog,
                        "权限告知:需要您同意以下权限,用于获取您当前地理位置",
                        "取消",
                        "开启"
                    )


                }
            }
        }
    }


    /**
     * 申请定位权限
     */
    private fun savePositionPermission(requestList: ArrayList<String>, callback: String) {
        // On full grant, an empty callback reloads the page so its own geolocation request runs
        // again; a named callback starts getGPSInfo. Any denial stores the refusal and its time.
        PermissionX.init(this).permissions(requestList)
            .request { allGranted, grantedList, deniedList ->
                //allGranted 是否全部通过  deniedList 未允许的权限
                if (allGranted) {
                    //所有申请的权限都通过
                    LogUtils.e("------所有申请的权限都已通过-----")
                    if (ListUtils.isEmpty(callback)) {
                        binding.appLetWeb.reload()//刷新WebView
                    } else {
                        getGPSInfo(callback)
                    }
                } else {
                    //失败
                    //记录拒绝状态与时间
                    MkvConfig.limitsMv.encode("save_position", true)
                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                    LogUtils.e("---------------拒绝了权限")
                }
            }
    }

    /**
     * 创建Dialog
     */

    private fun isWxAppInstalled(): Boolean {
        // Requires both the SDK's installed check and a launch intent for the WeChat package. It
        // registers the app id on every call, and shows an install toast whenever it returns
        // false, so every caller shows that toast too.
        val packageManager = this.packageManager
        val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val mWxApi = WXAPIFactory.createWXAPI(this, null)
        mWxApi.registerApp(MkvConfig.wxAppId)
        val isWxAppInstalled = mWxApi.isWXAppInstalled && intent != null
        if (!isWxAppInstalled) {
            ToastUtils.showShortToast("请先安装微信")
        }
        return isWxAppInstalled
    }
    /**
     * 检测支付宝是否安装
     */
    private fun checkAliPayInstalled(): Boolean {
        // True when some activity visible to this app resolves the payment-app scheme.
        val uri: Uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName: ComponentName? = intent.resolveActivity(getPackageManager())
        return componentName != null
    }


    /**
     * 选择支付方式
     */
    private fun selectPay(callbackFun: String) {
        // Builds a new bottom dialog with two choices. Each sends {way 1 or 2, code 200} as JSON
        // to the given callback and closes the dialog; closing it any other way sends nothing.
        payDialog = Dialog(this, R.style.BottomDialogStyle)
        payDialogView = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null)
        payDialogView.apply {
            findViewById<TextView>(R.id.zfb).setOnClickListener {
                LogUtils.e("-------支付宝")

                val json = mGson.toJson(
                    AppLetSelectPayBean(
                        1,
                        200
                    )
                )
                val callbackStr = callbackFun + "($json)"
                LogUtils.e("---------------" + callbackStr)
                runOnUiThread {
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                    LogUtils.e("-----------")

                }
                payDialog.dismiss()
            }

            findViewById<TextView>(R.id.wx).setOnClickListener {
                LogUtils.e("-------微信")

                val json = mGson.toJson(
                    AppLetSelectPayBean(
                        2,
                        200
                    )
                )
                val callbackStr = callbackFun + "($json)"
                runOnUiThread {
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                }
                payDialog.dismiss()
            }
        }
        payDialog.apply {
            setContentView(payDialogView)
            window!!.let {
                it.setGravity(Gravity.BOTTOM)
                it.attributes = it.attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            show()
        }
    }
    /**
     * 微信支付回调
     */

    override fun onResp(resp: BaseResp?) {
        // Payment results from WeChat are only logged by errCode (0 success, −1 failure, −2
        // cancel); the page gets no reply from here.
        LogUtils.e("-------------------微信类回调==${resp.toString()}")
        LogUtils.e("-------------微信支付结果回调")
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                LogUtils.e("-------------" + resp.errCode)
                when (resp.errCode) {
                    0 -> {
                        LogUtils.e("----------支付成功")

                    }
                    -1 -> {
                        LogUtils.e("----------支付失败")

                    }
                    -2 -> {
                        LogUtils.e("----------取消支付")

                    }
                    else -> {}
                }
            }
        }
    }
    //收藏数据
    private fun appCollect(params: RequestBody) {
        launchAndCollect(
            {
                mViewModel.appCollect(
                    params
                )
            },
            {
                onSuccess = AppCollectSuccessCallback(
                    this@NewAppletActivity
                )
                onFailed = AppCollectErrorToast
                onDataEmpty = AppCollectDoneIgnore
            })
    }
    //取消收藏数据
    private fun appUnCollect(id: String) {
        launchAndCollect(
            {
                mViewModel.appUnCollect(
                    id
                )
            },
            {
                onSuccess = AppUnCollectSuccess(this@NewAppletActivity)
                onFailed = AppUnCollectError(
                    this@NewAppletActivity
                )
                onDataEmpty = AppUnCollectIgnore
            })
    }
    /**
     * Request 111112 only restarts location when the permission is now granted. Every other result
     * first clears files, then handles the file picker (2000), scan (1001) and page chooser
     * (10010) on success, answers a cancelled 2000 with code 400, and finally gives any
     * still-pending chooser callback null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111112) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                LogUtils.e("-----------有权限")
                getGPSInfo(positionCallback)
            }

        } else {
            files.clear()
            if (Activity.RESULT_OK == resultCode) {
                // One picked file arrives as data; several arrive as clipData with data null, for
                // example three items giving three "address" entries.
                if (requestCode == 2000 && data != null) {
                    //选择图片
                    data.data?.let {
                        LogUtils.e("-----------" + data.data)
                        LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, it))
                        files.add(File(UriTofilePath.getFilePathByUri(this, it)))
                        val jsonObject = JSONObject()
                        jsonObject.put("code", 200)
                        jsonObject.put("data", JSONArray().put(JSONObject().put("address", files[0] as Any?)))
                        jsonObject.put("message", "成功")
                        binding.appLetWeb.loadUrl(
                            "javascript:" + clickCallback + "(" + jsonObject + ")"
                        )
                    } ?: run {
                        val count: ClipData? = data.clipData
                        count?.let { img ->
                            for (i in 0 until img.itemCount) {
                                LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, img.getItemAt(i).uri))
                                files.add(

                                    File(
                                        UriTofilePath.getFilePathByUri(
                                            this,
                                            img.getItemAt(i).uri
                                        )
                                    )
                                )
                            }
                            val jsonObject = JSONObject()
                            jsonObject.put("code", 200)
                            val jsonArray = JSONArray()
                            for (item in files) {
                                val data = JSONObject()
                                data.put("address", item as Any?)
                                jsonArray.put(data)
                            }
                            jsonObject.put("data", jsonArray)
                            jsonObject.put("message", "成功")
                            binding.appLetWeb.loadUrl(
                                "javascript:" + clickCallback + "(" + jsonObject + ")"
                            )
                        }
                    }
                } else if (requestCode == 1001 && data != null) {
                    // The scan text goes to scanCallback, not clickCallback; a null result is sent
                    // as the text "null".
                    val result = CameraScan.parseScanResult(data)
                    LogUtils.e("-----------扫一扫返回结果" + result)
                    val json = mGson.toJson(
                        AppLetScanBean(
                            200,
                            "成功",
                            result.toString()
                        )
                    )
                    val callbackStr = scanCallback + "($json)"
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                } else if (requestCode == 10010 && data != null) {
                    //H5原生文件上传
                    LogUtils.e("----------------h5原生文件选择" + data.data)
                    // Nothing is pending, so there is no chooser callback to answer.
                    if (uploadMessage == null && uploadMessageAboveL == null) {
                        return
                    }
                    var result: Uri? = null
                    if (resultCode == RESULT_OK) {
                        result = data.data
                    }
                    if (uploadMessageAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    } else if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(result)
                        uploadMessage = null
                    }
                }
            } else if (requestCode == 2000) {
                binding.appLetWeb.loadUrl(
                    "javascript:" + clickCallback + "({\"code\":" +
                        400 + ",\"message\":\"" + "取消" + "\"})"
                )
            }
            // The WebView expects every chooser request to be answered; giving null on cancel or
            // an unhandled result lets the page open the chooser again. After a successful 10010,
            // onActivityResultAboveL has already cleared it.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        }
    }

    /**
     * 多文件选择结果回调给h5
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Answers the pending page chooser. Multiple picks fill the array from clipData; a
        // non-null dataString then replaces it with that single URI. A cancel or missing intent
        // answers null. The callback is cleared so it is answered only once.
        LogUtils.e("----------------h5原生文件选择多文件数据：${intent?.clipData}")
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
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (url != null) {
                    results = arrayOf(Uri.parse(url))
                }
            }
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }


    /**
     * h5调用过来后，上传文件到服务器
     */
    private fun updateImg(files: List<MultipartBody.Part>) {
        // On success it sends code 200 and the preview address of the last uploaded item (empty
        // when none) to recordSaveCallback, then replaces files with a new list. Failure shows a
        // toast without a page reply; completion always hides the progress dialog.
        launchAndCollect(
            { mViewModel.uploadFiles(files) },
            {
                onSuccess {
                    LogUtils.e("-----------通过js方法上传图片")
                    binding.appLetWeb.loadUrl("javascript:$recordSaveCallback(${JSONObject().put("code", 200).put("url", it.lastOrNull()?.preview ?: "")})")
                    this@NewAppletActivity.files = mutableListOf()
                }
                onFailed { errorCode, msg ->
                    ToastUtils.showShortToast(msg)
                }
                onDataEmpty {
                }
                onComplete {
                    hideLoading()
                }
            })
    }

    /**
     * 采集信息
     */
    internal fun postInfoCollect(code: String = "position") {
        // Sends an info-collect request, "position" by default; every outcome is only logged.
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

    private fun showDialog(msg: String?) {
        // Only one dialog is shown at a time. Later calls while it is shown keep the first
        // message. A null msg shows as "null".
        if (loadingView == null) {
            loadingView = LoadingView(this, R.style.dialog, msg.toString())
            loadingView!!.show()
        }
    }

    /**
     * Dismisses only a dialog that is showing, but always drops the reference, so the next
     * showDialog builds a new one with its own message.
     */
    internal fun hideLoading() {
        if (loadingView?.isShowing == true) {
            loadingView?.dismiss()
        }
        loadingView = null
    }


    /**
     * Only protocol and host are kept; port, path and query are dropped. Malformed input or an
     * unknown protocol falls back to the domain found in the text, or "".
     */
    private fun extractDomainName(urlAddress: String): String {
        return try {
            val url = URL(urlAddress)
            val protocol = url.protocol
            val host = url.host
            return "$protocol://$host"
        } catch (e: Exception) {
            val domainRegex = "(?:https?://)?(?:www\\.)?([^/.]+(\\.[^/]+)+)"
            val pattern = Pattern.compile(domainRegex)
            val matcher = pattern.matcher(urlAddress)
            return if (matcher.find()) matcher.group(1)
                ?: "" else ""
        }
    }

    /**
     * Returns quietly when neither location permission is granted. The loop runs in lifecycleScope
     * until isLocation is false or the activity is destroyed. Each pass picks the network provider
     * on WiFi and GPS otherwise, registers a new GpsLocationListener with the callback, and waits
     * 2 seconds.
     */
    private fun getGPSInfo(callback: String) {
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
        // With no enabled provider it only shows a toast; the loop below still starts and chooses
        // its own provider each pass.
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
                    GpsLocationListener(this@NewAppletActivity, callback)
                )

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


    /**
     * Sets or clears only FLAG_FULLSCREEN in the window attributes; and with inv() leaves every
     * other flag as it was.
     */
    private fun setFullscreen(fullscreen: Boolean) {
        val attrs: WindowManager.LayoutParams = window.attributes
        if (fullscreen) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
        }

    }

    /**
     * Hides the status and navigation bars; IMMERSIVE keeps them hidden until the user swipes them
     * in.
     */
    private fun hideSystemUI() {
        // 隐藏系统状态栏和导航按钮
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Keeps the layout stable behind the system bars but shows them again.
     */
    private fun showSystemUI() {
        // 显示系统状态栏和导航按钮
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * 判断是不是wifi
     */
    fun isConnectedToWifi(context: Context): Boolean {
        // Used by getGPSInfo to choose the network provider on WiFi. From API 23 it checks the
        // active network's transport, and below that the legacy network type; no active network
        // gives false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // 对于低于API 23，请使用已弃用的 NetworkInfo
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * Any positive gap between the root view height and the visible frame bottom counts as a
     * visible keyboard.
     */
    private fun isKeyboardVisible(): Boolean {
        // 获取当前 Activity 的布局视图的高度
        val contentView = findViewById<View>(android.R.id.content)
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = contentView.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        return keypadHeight > 0
    }

    /**
     * Returns the status bar height in pixels from the system dimension, or 0 when that resource
     * is not found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resources = applicationContext.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 下载文件重网络
     */
    internal fun downLoadFile(url: String, fileAddress: String, fileName: String) {
        // Downloads url to fileAddress + fileName and opens the result in ReadPdfActivity. The two
        // are joined without a separator, so fileAddress must end with one for the opened path to
        // match the saved file. Failure shows a toast.
        PRDownloader.download(url, fileAddress, fileName).build()
            .setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showLoading()
            }.setOnProgressListener {
                LogUtils.e("-----------下载进度：${FileUtils.bytes2kb(it.currentBytes)}")
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    dismissLoading()
                    LogUtils.e("----------下载成功文件路径:" + fileAddress + fileName)
                    val intent = Intent()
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

/**
 * Shows the view; visible and gone are private to this file.
 */
private fun View.visible() {
    visibility = View.VISIBLE
}

private fun View.gone() {
    visibility = View.GONE
}
