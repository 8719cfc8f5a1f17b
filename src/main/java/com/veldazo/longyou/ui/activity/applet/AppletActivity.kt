/*
 * Hosts an H5 applet page in a WebView and answers the page's native requests. The page calls
 * invoke with one JSON string, which is parsed into AppLetUserInfo and dispatched on its
 * methodName to login state, user and area lookups, file and image picking, audio recording,
 * location, sharing, payment, scanning and navigation. Each answer goes back by loading a
 * "javascript:callback(json)" URL into the same WebView, using the callback name the page passed.
 * Many answers arrive later (activity results, the login event, image compression, uploads,
 * payment), so callback names are kept in shared fields such as clickCallback, scanCallback,
 * positionCallback and the recording callbacks, and a newer bridge call overwrites them. Recording
 * and playback use the MediaRecorder and MediaPlayer created in initData, so those requests depend
 * on initData having run.
 */
package com.veldazo.longyou.ui.activity.applet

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
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import okhttp3.MultipartBody
import org.json.JSONObject
import unnamed.ToastUtils
import java.io.File
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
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
import kotlinx.coroutines.launch
import android.content.Context
import android.view.KeyEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.utils.GsManagerUtils
import android.Manifest
import android.provider.Settings
import com.alipay.sdk.app.PayTask
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.new_webview.NewAppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.fragment.manage.UpdateAddressActivity
import com.veldazo.longyou.utils.GetPhoneMsg
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.veldazo.longyou.network.help.launchAndCollect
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
import android.widget.LinearLayout
import android.widget.TextView
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.view_utils.MyTopBottomView
import com.king.zxing.CameraScan
import com.veldazo.longyou.utils.UriTofilePath
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import okhttp3.RequestBody
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.tencent.mm.opensdk.modelbase.BaseReq
import java.net.URL
import kotlin.jvm.internal.Ref


/**
 *
 * 小程序 界面 入口
 *
 */
class AppletActivity : BaseActivity(R.layout.activity_applet), UserMessageJs, IWXAPIEventHandler {
    //内部跳转或连接端 url 附件ID
    private var isUrlId: String = ""
    //内部跳转或连接端 url 应用名称
    private var isUrlTitle: String = ""
    //回调名称
    var clickCallback: String = ""

    /**
     * Set in initLayout; the layout listener, both WebView clients and every JavaScript answer go
     * through it, so nothing may touch it before initLayout has run.
     */
    lateinit var binding: ActivityAppletBinding
    /**
     * Progress dialog shared by showDialog and hideLoading; while it is non-null showDialog does
     * nothing, so a second message is not shown until hideLoading clears the reference.
     */
    private var loadingView: LoadingView? = null
    /**
     * Source of the network flows (user info, area, article actions, collection, uploads) that
     * launchAndCollect runs and routes to the success, failure and empty-data handlers set in each
     * request method.
     */
    private val mViewModel by viewModels<AppLetVm>()

    //微信分享返回信息
    private var isShare = false

    //分享按钮对话框
    private lateinit var shareDialog: Dialog
    /**
     * Rebuilt with a freshly inflated layout, together with shareDialog, on every showShareDialog
     * call.
     */
    private lateinit var shareDialogView: View

    /**
     * Parses the bridge JSON into AppLetUserInfo or AppLetRecordBean and serialises the small
     * result beans sent back to the page.
     */
    val mGson: Gson = Gson()
    /**
     * Start URL read from the intent; invoke only answers pages on its host, and it is the link
     * used by the share action.
     */
    private var webViewUrl: String = ""

    /**
     * Media picked in the album; cleared before each getFlies request, and its size tells luBanImg
     * when every picked image has been compressed.
     */
    private var selectList = mutableListOf<LocalMedia>()

    // 保存图片
    var files = mutableListOf<File>()
    /**
     * Base64 text of each compressed image, appended in step with files so luBanImg can pair each
     * address with its data by index.
     */
    var imgBase = mutableListOf<String>()
    /**
     * Set to true when isLogin reports no token; onResume then reloads the page on every return,
     * and nothing in this class sets it back to false.
     */
    var isH5LoadingWeb = false //H5页面是否加载失败


    // 定位需要的数据
    lateinit var mLocationManager: LocationManager // 声明LocationManager

    //微信分享数据
    //分享标题
    var shareTitle: String = ""

    //分享内容
    var shareText: String = "来自龙游通客户端"

    //分享链接
    var shareUrl: String = ""

    //分享图片
    var shareImage: String = ""
    /**
     * Image URL used for the shared thumbnail; when it is empty or the text "null" the bundled
     * icon is used. The share action clears it, while setShareConfig leaves it as it was.
     */
    private var shareBitmapUrl: String = ""


    //H5页面传递的标题
    private var notShareTitle: String = ""

    // 选择文件的对象
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending chooser callback stored by onShowFileChooser; it is answered once, with the picked
     * URIs or null, and then set to null so the WebView can open another chooser.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    // 退出全屏时隐藏的View
    private var mCustomView: View? = null

    // 退出全屏时隐藏的ViewCallback
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    //是否是分享到微信重新打开的页面
    private var isCenterActivity = false

    //H5页面加载失败重新加载
    private var getTimeCount = 0
    /**
     * Holds the countdown thread started by startRecord for the current recording.
     */
    private var timeThread: Thread? = null

    //上传文件列表
    private val partFileList: MutableList<MultipartBody.Part> = mutableListOf()

    //多文件上传保存到内存卡的地址
    var fileDir: String = ""
    /**
     * Message.what value with which alipay tags the payment result and which mHandler matches on.
     */
    private var SDK_PAY_FLAG = 1000
    //支付寶支付回調，结果通过 clickCallback 回传给H5页面

    private var mHandler = object : Handler() {
        // alipay calls this method directly on its own worker thread instead of posting the
        // message, which is why every WebView call below is wrapped in runOnUiThread. The status
        // "9000" sends {"code":200} to clickCallback and any other status sends {"code":400}.
        override fun handleMessage(msg: Message) {
            LogUtils.e("-----------${msg.obj}")
            LogUtils.e("-----------${msg.what}")

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj holds the map returned by PayTask.payV2; PayResult reads the status,
                    // result and memo out of it.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogUtils.e("----------支付宝回调状态码：$resultStatus")
                    if (resultStatus == "9000") {
                        LogUtils.e("----------支付成功：$resultInfo")
                        runOnUiThread {
                            var jsonObject = JSONObject()
                            jsonObject.put("code", 200)
                            val s = clickCallback + "(" + jsonObject + ")"
                            LogUtils.e("----------------------支付宝支付回调" + s)
                            binding.appLetWeb.loadUrl("javascript:" + s)
                        }
                    } else {
                        LogUtils.e("----------支付失败")
                        runOnUiThread {
                            var jsonObject = JSONObject()
                            jsonObject.put("code", 400)
                            val s = clickCallback + "(" + jsonObject + ")"
                            LogUtils.e("----------------------支付宝支付回调" + s)
                            binding.appLetWeb.loadUrl("javascript:" + s)
                        }
                    }
                    // A non-empty memo is toasted after the page has been answered, for success
                    // and failure alike.
                    if (!ListUtils.isEmpty(payResult.memo)) {
                        runOnUiThread {
                            ToastUtils.showShortToast(payResult.memo.toString())
                        }
                    }
                }
            }
        }
    }

    //H5页面呼出的扫码回调
    private var scanCallback: String = ""

    /**
     * methodName of the latest bridge call; the refreshUser observer uses it to repeat getUserInfo
     * or getAreaInfo once a login finishes.
     */
    private var isClickType: String = ""

    //获取定位连续回调
    var positionCallback: String = ""
    //网络请求数据
    private var params = hashMapOf<String, Any>()
    //额外请求头
    private var refererUrl = ""
    /**
     * When true, initView reads the isUrlId and isUrlTitle extras and onResume starts the
     * stay-time timer.
     */
    private var isUrl = false

    //初始化位置
    private var locationProvider: String = ""

    /**
     * Loop condition of getGPSInfo's update loop; getGPSInfo sets it to true and the loop keeps
     * going while it stays true.
     */
    var isLocation: Boolean = true

    //实用百度直接定位的H5链接
    private var isBaiduMapUrl: String = ""

    // 录音需要的东西
    private var filePath = ""
    private var fileName = ""
    /**
     * Files for the save request; cleared and refilled with the single file named by data.url on
     * each save.
     */
    private var recordFiles = mutableListOf<File>()
    /**
     * Folder under filesDir where startRecord writes its .m4a files; initData creates it when
     * missing.
     */
    private var audioSaveDir = ""
    /**
     * Created in initData; as a lateinit property, any record request that reaches it before then
     * throws.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var mRecorder: MediaRecorder
    /**
     * Seconds left in the current recording; set to maxDuration on each start and decremented once
     * a second by countTime.
     */
    private var timeCount = 120
    private var isRecording = false // 是否录音中
    private var isPauseRecorder = false // 是否暂停录音
    private lateinit var partItem: MultipartBody.Part
    //录音保存回调
    var recordSaveCallback: String = ""
    //录音播放结束回调
    private var isOnEndCallback: String = ""
    //录音播放开始播放是否修改语音顶部状态栏状态
    private var isPlayAutoCallback: String = ""
    /**
     * Last record request as parsed into AppLetRecordBean; it is stored here, while the handlers
     * read their values from AppLetUserInfo.
     */
    private var recordData: AppLetRecordBean? = null
    //支付对话框
    private lateinit var payDialog: Dialog
    private lateinit var payDialogView: View
    //注册键盘高成回调
    private var keyBorderCallback: String = ""

    /**
     * Besides inflating the layout, installs a global-layout listener that measures the gap
     * between the root view's height and the bottom of the visible frame to detect the soft
     * keyboard. When the gap is not above the threshold and the page has registered
     * keyBorderCallback through getKeyboardHeight, it sends {"code":200,"height":0} so the page
     * can drop its keyboard padding. The listener runs on every layout pass, so the page may
     * receive that zero height many times.
     */
    override fun initLayout(): View {
        binding = ActivityAppletBinding.inflate(layoutInflater)
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //这一步是得到当前课件范围
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            //这个bottom的高度就是当前软键盘的高度。
            val softKeyboardHeight =
                binding.rootView.rootView.height - r.bottom
            // For example, a root of 2400 px and a visible bottom of 1500 px give a 900 px gap,
            // above the threshold, so the keyboard counts as shown and nothing is sent; a gap of 0
            // counts as hidden.
            if (softKeyboardHeight > DisplayUtils.dip2px(
                    getStatusBarHeight().toFloat()
                )
            ) {
                // 高度差大于状态栏高度，说明弹出了软键盘
                LogUtils.e("----------------------------_键盘弹出")
            } else {
                //否则当前的键盘是隐藏的
                if (!ListUtils.isEmpty(keyBorderCallback)){
                    LogUtils.e("----------------------------_键盘隐藏")
                    var jsonObject = JSONObject()
                    jsonObject.put("code", 200)
                    jsonObject.put("height", 0)
                    val s = keyBorderCallback + "(" + jsonObject + ")"
                    binding.appLetWeb.loadUrl("javascript:" + s)
                }
            }

        }
        return binding.root
    }


    /**
     * Reads the intent extras, sets up the top bar, installs the WebView clients and the ytBridge
     * interface, then loads webViewUrl. The title bar is shown only when isCenterActivity is
     * false; when isShare is set, initNav also gets a third argument of 0.
     */
    override fun initView() {
        isShare = intent.getBooleanExtra("isShare", false)
        PRDownloader.initialize(this)
        isCenterActivity = intent.getBooleanExtra("isCenterActivity", false)
        if (!isCenterActivity) {
            binding.topView.baseTopNav.visibility =  View.VISIBLE
            // A string template turns a missing extra into the text "null", so the test compares
            // against that text rather than against null.
            if ("${intent.getStringExtra("title")}" != "null") {
                if (isShare) {
                    initNav(
                        true,
                        "${intent.getStringExtra("title")}",
                        0
                    )
                } else {
                    initNav(
                        true,  //是否显示标题栏目
                        "${intent.getStringExtra("title")}"  //是否显示标题
                    )
                }
            }else{
                if (isShare) {
                    initNav(true, "", 0)
                } else {
                    initNav(
                        true,  //是否显示标题栏目
                        ""  //是否显示标题
                    )
                }
            }
            StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        } else {
            binding.topView.baseTopNav.visibility = View.GONE
        }
        // shareUrl receives webViewUrl before it is read from the intent; it is assigned the
        // loaded URL again near the end of this method.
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

            // Every navigation is first recorded in isBaiduMapUrl. Returning true keeps the
            // WebView from loading the URL: app schemes and installer downloads go to other apps
            // through ACTION_VIEW, a few schemes are consumed with no action, and PDFs are opened
            // or downloaded locally. Anything else returns false so the WebView loads it, and an
            // exception, such as no activity for an intent, also returns false.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val redirectUrl = "${request?.url}"
                isBaiduMapUrl = redirectUrl
                LogUtils.e("-------------------------_重定向地址:$redirectUrl")
                try {
                    // Without WeChat, isWxAppInstalled shows a toast; the link is still consumed
                    // so the WebView does not try to load the scheme itself.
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
                        // fileDir already ends with a slash, so this path holds a doubled
                        // separator, which java.io.File collapses into one.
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
                                downloadOverriddenFile(Ref.ObjectRef<String>().apply { element = redirectUrl },oldFileName)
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

            // Hides the loading view, whose animation initView starts, once any page finishes
            // loading.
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
                // Latest page title; the share action uses it as the share title, and showShareMSg
                // falls back to it when no title is passed.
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
                // Only one custom view at a time: a second request is refused by telling its
                // callback the view is hidden.
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                // The video view is laid over the whole window at match-parent size, the window
                // goes fullscreen and the screen turns landscape; onHideCustomView undoes all
                // three.
                mCustomView = view
                mCustomViewCallback = callback
                setFullscreen(true)
                (window.decorView as ViewGroup).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Ignored when no custom view is showing; otherwise the view is removed, fullscreen is
            // cleared and the WebView is told through the stored callback.
            override fun onHideCustomView() {
                if (mCustomView == null) {
                    return
                }
                (window.decorView as ViewGroup).removeView(mCustomView)
                setFullscreen(false)
                mCustomView = null
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                // Leaving fullscreen sets portrait rather than restoring the orientation that was
                // in effect before.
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

            // Grants geolocation to this origin without keeping the grant (third argument false),
            // then on the UI thread either checks the location permission or opens the location
            // settings when no provider is on. getPermission receives an empty callback, so with
            // the permission already held the update loop starts with no callback name, and
            // otherwise a later grant reloads the page.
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
        // Exposes UserMessage under the name ytBridge; it is given this activity, which implements
        // UserMessageJs through invoke.
        binding.appLetWeb.addJavascriptInterface(UserMessage(this), "ytBridge")
        binding.appLetWeb.canGoBack()
        binding.appLetWeb.canGoForward()
        binding.appLetWeb.goForward()
        shareUrl = webViewUrl
        lifecycleScope.launch {
            binding.appLetWeb.loadUrl(webViewUrl)
        }
        // Posting to the loading view delays the animation until the view has been attached.
        binding.loadingView.post(Runnable {
            lifecycleScope.launch { runLoadingAnimation() }
        })

    }

    /**
     * Reloads the page while isH5LoadingWeb is set, for example on return from a login screen, and
     * for isUrl pages starts the stay-time timer that onPause stops.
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

    /**
     * Stops the "APS0010" timer on every pause, including pages opened without isUrl, for which
     * isUrlId and isUrlTitle are still empty.
     */
    override fun onPause() {
        GsManagerUtils.stopTime(
            "APS0010", "页面停留时长", null,
            "新闻详情页", webViewUrl.toString(), null, null, isUrlId, null, null,
            isUrlTitle.toString(), "C01", 0
        )

        super.onPause()
    }

    /**
     * Clearing isRecording ends countTime's loop after its current sleep; the recorder and player
     * are released only if initData created them.
     */
    override fun onDestroy() {
        isRecording = false
        if (::mRecorder.isInitialized) mRecorder.release()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    //打开手机文件选择器
    private fun openFileChooseProcess(type: String, selectMultiple: Boolean) {
        LogUtils.e("-----------打开文件选择，文件类型:$type")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        if (ListUtils.isEmpty(type)) {
            intent.type = "*/*"
        } else {
            intent.type = type
        }

        if (selectMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        } else {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        // EXTRA_MIME_TYPES adds an image and video filter on top of whatever type was passed in.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(Intent.createChooser(intent, "文件选择"), 10010)
    }

    override fun initData() {
        //实例化MediaPlayer对象--------------------------------------------------------------------
        mRecorder = MediaRecorder()
        mediaPlayer = MediaPlayer()

        //获取用户相关
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        //录音文件
        audioSaveDir =
            this@AppletActivity.filesDir.absolutePath + "/record/"
        // mkdir creates one level only, which is enough because filesDir itself already exists.
        if (!FileUtils.isFileExists(audioSaveDir)) {
            val audioSave = File(audioSaveDir)
            audioSave.mkdir()
            LogUtils.e("-----------------------创建录音文件存放地址:${audioSave.path}")
        }
    }

    /**
     * Wires the top bar, the WebView back key and two sticky LiveEventBus observers tied to this
     * activity's lifecycle.
     */
    override fun initListener() {
        binding.topView.apply {
            topRightImg.setOnClickListener {
                showShareDialog()
            }
            // The close button walks back through the WebView history first and finishes the
            // activity only when there is no page to go back to.
            topFinishBtn.setOnClickListener {
                if (binding.appLetWeb.canGoBack()) {
                    LogUtils.e("--------------_webView返回上一步操作")
                    binding.appLetWeb.goBack()
                } else {
                    finish()
                }
            }

        }
        // The back key is consumed only while the WebView has history; returning false leaves the
        // key to the activity, which then closes.
        binding.appLetWeb.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {//只处理按下事件
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.appLetWeb.canGoBack()) {//webview是否可以返回
                        binding.appLetWeb.goBack()//返回上一个网页
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        //登录成功的回调
        LiveEventBus
            .get("refreshUser", Boolean::class.java)
            .observeSticky(this, {
                // The observer is sticky, so a value posted before this activity subscribed is
                // delivered on subscribe. After a login the request that triggered it, recorded in
                // isClickType, is repeated with the saved clickCallback.
                if (it) {
                    if (isClickType == "getUserInfo") {
                        getUserMessage(clickCallback)
                    } else if (isClickType == "getAreaInfo") {
                        getUserArea(clickCallback)
                    }
                    LogUtils.e("----------登录成功---applet页面监听")
                }
            })

        // Posting false after reloading resets the sticky value, so the next observer that
        // subscribes does not reload again.
        LiveEventBus
            .get("reloadWebView", Boolean::class.java)
            .observeSticky(this, {
                if (it) {
                    binding.appLetWeb.reload()
                    LogUtils.e("----------------_登录成功：重新加载webView")
                    LiveEventBus
                        .get<Boolean>("reloadWebView")
                        .post(false)
                }
            })
    }

    /**
     * Every bridge call carries one JSON string. Its methodName and callback are saved in
     * isClickType and clickCallback before dispatch, so any later asynchronous answer goes to the
     * callback of the most recent call. Unknown method names fall through and are ignored; WebView
     * and view work is sent through runOnUiThread or lifecycleScope so it runs on the main thread.
     */
    override fun invoke(methodName: String) {
        // Only a page on the applet's own host is answered; a site navigated to from it gets no
        // token, user, device id or payment.
        if (!Uri.parse(binding.appLetWeb.url ?: "").host.equals(Uri.parse(webViewUrl).host, true)) return
        LogUtils.e("-------JS参数:----" + methodName)
        // Gson throws JsonSyntaxException on malformed input, and invoke does not catch it.
        val data = mGson.fromJson(methodName, AppLetUserInfo::class.java)
        isClickType = data.methodName
        clickCallback = data.callback
        when (data.methodName) {
            "setTitle" -> {
                LogUtils.e("---------setTitle:"+data.title)
                runOnUiThread {
                    setTitleFromUserInfo(data)
                }
            }
            "getUserInfo" -> {
                getUserMessage(clickCallback)
            }
            "getFlies" -> {
                // img allows up to data.size picks and video exactly one; file opens the system
                // picker with multiple selection, answered in onActivityResult under request code
                // 2000.
                selectList.clear()
                if(data.type == "img"){
                    selectPhoneImg(data.size,"img",selectList)
                }else if(data.type == "video"){
                    selectPhoneImg(1,"video",selectList)
                }else if(data.type == "file"){
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.setType("*/*")
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    startActivityForResult(intent,2_000)
                }
            }
            "unCollection" -> {
                // Exceptions thrown while starting the request are swallowed, so the page receives
                // no error.
                try {
                    appUnCollect(data.resourceId)
                }catch (e:Exception){

                }
            }
            "collection" -> {
                // params is a shared map, cleared first so keys from an earlier collection call do
                // not end up in this request body.
                params.clear()
                params.put("title", data.title)
                params.put("cover", data.cover)
                params.put("url", data.url)
                params.put("cancel_favorite_address", data.cancelFavoriteAddress)
                appCollect(MapParameterToJson.mapToJson(params))
            }
            "isLogin" -> {
                // decodeString gives null when no token is stored and toString turns it into the
                // text "null", which is the not-logged-in case; that case also sets isH5LoadingWeb
                // so the page reloads on the next onResume.
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    val token =  MkvConfig.loginMsg.decodeString("token").toString()
                    if(token != "null"){
                        jsonObject.put("code", 200)
                        jsonObject.put("isLogin",true)
                    }else{
                        jsonObject.put("code", 400)
                        jsonObject.put("isLogin",false)
                        isH5LoadingWeb = true
                    }
                    val invocation = "${data.callback}($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:${invocation}")
                    LogUtils.e("---------------------是否登录:${invocation}")
                }
            }
            "getUserToken" -> {
                // Code 200 is sent even with no stored token; org.json's put with a null value
                // removes the key, so the page then sees no token field.
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    jsonObject.put("code", 200)
                    jsonObject.put("token", MkvConfig.loginMsg.decodeString("token"))
                    val invocation = "${data.callback}($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:${invocation}")
                }
            }
            "getSmUserInfo" -> {
                getApiJsSdkMsg(clickCallback)
            }
            "getArticleAction" -> {
                getArticleLikeReading(clickCallback,data.id.toString())
            }
            "getFontSize" -> {
                lifecycleScope.launch {
                    // The stored scale maps to a page level: 0.8 gives 2, 1.0 gives 3, 1.1 gives 4
                    // and 1.2 gives 5; any other value gives 3.
                    val value = MkvConfig.setFontSize.decodeFloat("fontSize")
                    if (value == 0.8f) {
                        val invocation = "${data.callback}(${mGson.toJson(AppLetSizeBean(2, 200))})"
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    } else if (value == 1.0f) {
                         val invocation = "${data.callback}(${mGson.toJson(AppLetSizeBean(3, 200))})"
                         binding.appLetWeb.loadUrl("javascript:${invocation}")
                    } else if (value == 1.1f) {
                        val invocation = "${data.callback}(${mGson.toJson(AppLetSizeBean(4, 200))})"
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    } else if (value == 1.2f) {
                        val invocation = "${data.callback}(${mGson.toJson(AppLetSizeBean(5, 200))})"
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    }else{
                        val invocation = "${data.callback}(${mGson.toJson(AppLetSizeBean(3, 200))})"
                        LogUtils.e("----------"+invocation)
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    }
                }
            }
            "record" -> {
                // The same string is parsed again as AppLetRecordBean because its type selects the
                // recording sub-command, while maxDuration, url and callback are still read from
                // data.
                val recorderJs = mGson.fromJson(methodName, AppLetRecordBean::class.java)
                recordData = recorderJs
                recorderJs.let { jsData ->
                    when (jsData.type) {
                        "start" -> {
                            LogUtils.e("---------普通录音方式")
                            // timeCount counts down while getTimeCount keeps the starting value,
                            // so countTime can report the length as getTimeCount minus timeCount,
                            // e.g. 120 - 75 = 45 seconds.
                            timeCount = data.maxDuration
                            getTimeCount = data.maxDuration
                            // Recording starts at once only when both permissions are held;
                            // otherwise isPermissionX requests them and starts recording on a full
                            // grant.
                            if (PermissionUtils.isGranted(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            ) {
                                startRecord()
                            } else {
                                isPermissionX()
                            }

                        }
                        "play" -> {
                            LogUtils.e("-------------" + data.url)
                            // A path that exists on disk is played directly; a missing file is
                            // still played when its text contains "http", as a remote URL, and
                            // anything else is ignored.
                            if (!ListUtils.isEmpty(data.url)) {
                                val file = File(data.url)
                                if (FileUtils.isFileExists(file)) {
                                    recorderPlay(data.url)
                                } else {
                                    LogUtils.e("--------------录音文件不存在")
                                    LogUtils.e("--------------是否包含http:" + data.url.contains("http"))
                                    if (data.url.contains("http")) {
                                        LogUtils.e("--------------网络地址")
                                        recorderPlay(data.url)
                                    }
                                }
                            }
                        }
                        "end" -> {
                            // The callback is saved before stopping so countTime, which leaves its
                            // loop once isRecording is false, reports the duration and file path
                            // to it.
                            isOnEndCallback = data.callback
                            stopRecord()
                        }
                        "stop" -> {
                            // Stopping also clears isPauseRecorder, so the next play sets the
                            // source again instead of resuming.
                            LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying + "----停止播放")
                            if (mediaPlayer.isPlaying){
                                mediaPlayer.stop()
                            }
                            isPauseRecorder = false
                        }
                        "pause" -> {
                            // Only an active playback is paused; isPauseRecorder then makes the
                            // next play call resume from the same position.
                            LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying + "----暂停")
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.pause()
                                isPauseRecorder = true
                            }
                        }
                        "onPlayEnd" ->{
                            // stop followed by reset returns the player to its idle state, ready
                            // for setDataSource on the next play.
                            mediaPlayer.stop()
                            mediaPlayer.reset()
                        }
                        "onEnd" -> {
                            // Only registers the callback; it fires when the countdown reaches
                            // zero or when end is requested.
                            LogUtils.e("---------监听设置的录音时间结束方式")
                            isOnEndCallback = data.callback
                        }
                        "save" -> {
                            // The file at data.url is uploaded as a multipart "files" part only
                            // when it exists and a callback was given; the loading dialog stays up
                            // until updateImg's onComplete hides it.
                            lifecycleScope.launch {
                                recordFiles.clear()
                                recordSaveCallback = data.callback
                                LogUtils.e("----------------保存地址：" + data.url)
                                val file = File(data.url)
                                recordFiles.add(file)
                                if (FileUtils.isFileExists(file)) {
                                    if (!ListUtils.isEmpty(recordSaveCallback)){
                                        partFileList.clear()
                                        for (i in recordFiles.indices) {
                                            LogUtils.e("---------------[文件名称：]" + recordFiles[i].name)
                                            val fileBody = recordFiles[i].asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                            partItem = MultipartBody.Part.createFormData(
                                                "files", recordFiles[i].name, fileBody)
                                            partFileList.add(partItem)
                                        }
                                        showDialog("文件上传中...")
                                        updateImg(partFileList)
                                    }else{
                                        LogUtils.e("------没有添加文件保存回调地址")
                                    }
                                } else {
                                    LogUtils.e("----------保存的文件不存在")
                                }

                            }
                        }

                    }
                }

            }
            "getAreaInfo" -> {
                getUserArea(clickCallback)

            }
            "getPhoneMsg" -> {
                // Reports device id, system name, system version, model and network type with code
                // 200 to the page's callback.
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    jsonObject.put("deviceId",GetPhoneMsg.getDeviceId(this@AppletActivity))
                    jsonObject.put("system","android")
                    jsonObject.put("systemVersion",GetPhoneMsg.getSystemVersion())
                    jsonObject.put("deviceType",GetPhoneMsg.getDeviceModel())
                    jsonObject.put("networkType",GetPhoneMsg.getNetworkType(this@AppletActivity))
                    val invocation = "${data.callback}($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:${invocation}")
                }
            }
            "back" -> {
                finish()
            }
            "login" -> {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
            "auth" -> {
                val intent = Intent(this, AuthenticationActivity::class.java)
                startActivity(intent)
            }
            "jumpCode" -> {
                lifecycleScope.launch {
                    handleUserInfoAction(data)
                }
            }
            "jump" -> {
                // Parsing through Double accepts both "6" and "6.0"; text that is not a number
                // throws NumberFormatException. Types 3 and unknown values start nothing, and 87
                // differs from -6 only by also passing title and color.
                when(data.type.toString().toDouble().toInt()){
                    6 -> {
                        val intent = Intent()
                        intent.putExtra("id",data.id.toString())
                        intent.putExtra("title","文章详情")
                        intent.putExtra("type","article")
                        intent.setClass(this, NewsDetailsActivity::class.java)
                        startActivity(intent)
                    }
                    4 -> {
                        val intent = Intent()
                        intent.putExtra("addressName","")
                        intent.setClass(this, UpdateAddressActivity::class.java)
                        startActivity(intent)
                    }
                    3 -> {
                    }
                    -6 -> {
                        val intent = Intent()
                        intent.putExtra("url",data.url)
                        intent.setClass(this, NewAppletActivity::class.java)
                        startActivity(intent)
                    }
                    87 -> {
                        val intent = Intent()
                        intent.putExtra("url",data.url)
                        intent.putExtra("title",data.title)
                        intent.putExtra("titleColor",data.color)
                        intent.setClass(this, NewAppletActivity::class.java)
                        startActivity(intent)
                    }
                    else -> {

                    }
                }
            }
            "jumpPage" -> {
                // Opens the article screen with the counters and flags the page passed; the
                // channel extras are added only when present.
                val intent = Intent()
                intent.putExtra("id",data.id.toString())
                intent.putExtra("title",data.title)
                intent.putExtra("type",data.type.toString())
                intent.putExtra("comments",data.comments)
                intent.putExtra("likes",data.likes)
                intent.putExtra("isLikes",data.isLikes)
                intent.putExtra("isCollect",data.isCollect)
                if(!ListUtils.isEmpty(data.ChannelClassId)){
                    intent.putExtra("ChannelClassId",data.ChannelClassId.toString())
                }
                if(!ListUtils.isEmpty(data.ChannelClassName)){
                    intent.putExtra("ChannelClassName",data.ChannelClassName.toString())
                }
                intent.setClass(this, NewsDetailsActivity::class.java)
                startActivity(intent)

            }
            "geolocation" -> {
                LogUtils.e("-------"+AppLetUtil.isLocationProviderEnabled())
                runOnUiThread {
                    // The tip's callback does not look at its argument; when it runs, an enabled
                    // provider leads to positionCallback, otherwise the system location settings
                    // open.
                    AppLetTips().showRestAppletLocationTipsXpopup(this, data.content) { confirm ->
                        if (AppLetUtil.isLocationProviderEnabled()){
                            positionCallback(data)
                        }else{
                            val intent = Intent()
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            startActivity(intent)
                        }
                    }
                }
            }
            "share" -> { //微信分享
                    // Resets the share fields to the page title and start URL with no image, so
                    // sharing uses the bundled icon.
                    shareTitle = notShareTitle
                    shareText = "来自龙游通客户端"
                    shareUrl = webViewUrl
                    shareImage = ""
                    shareBitmapUrl = ""
                    runOnUiThread {
                        showShare()
                    }
            }
            "setShareConfig" -> { //微信分享
               // Stores the page's share settings for the next share; toString turns any missing
               // field into the text "null". shareBitmapUrl is not changed here, so the thumbnail
               // still comes from its earlier value.
               runOnUiThread {
                   //修改微信分享配置
                   shareTitle = data.shareTitle.toString()
                   shareText = data.shareDesc.toString()
                   shareUrl = data.shareLink.toString()
                   shareImage = data.shareImageUrl.toString()
               }
            }
            "generalPay" -> { //支付
                // 1 goes to Alipay on a new thread, since payV2 waits for the payment to finish; 2
                // builds a WeChat PayReq from data.wetChat; other values are ignored.
                val payType = data.type.toString().toDouble().toInt()
                LogUtils.e("--------------支付type:" + payType)
                when(payType){
                    1 -> { //1-->Alipay
                        if (checkAliPayInstalled()) {
                            LogUtils.e("--------支付宝支付-调起")
                            LogUtils.e("--------订单id:"+data.alipayOrderNo)
                            Thread {
                                alipay(data)
                            }.start()
                        }else{
                            runOnUiThread {
                                alipayErr()
                            }
                        }
                    }
                    2 -> { //2-->WeChat
                        LogUtils.e("--------微信支付-调起")
                        if (isWxAppInstalled()) {
                            // The WeChat outcome arrives through onResp, which only logs it;
                            // unlike the Alipay path, no callback is sent to the page from here.
                            val request = PayReq()
                            request.appId = data.wetChat.appId
                            request.partnerId = data.wetChat.partnerId
                            request.prepayId = data.wetChat.prepayId
                            request.nonceStr = data.wetChat.nonceStr
                            request.timeStamp = data.wetChat.timeStamp
                            request.packageValue = "Sign=WXPay"
                            request.sign = data.wetChat.paySign
                            val msgApi = WXAPIFactory.createWXAPI(this, data.wetChat.appId)
                            msgApi.registerApp(data.wetChat.appId)
                            msgApi.sendReq(request)
                        }
                    }
                    else -> {
                    }
                }
            }
            "downloadFile" -> {//下载文件
                // With write permission held the download starts at once.
                if (PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    jsSdkDownLoad(data)
                } else {
                    runOnUiThread {
                        // Without the permission a tip is shown and its callback starts
                        // jsSdkDownLoad with no permission request.
                        AppLetTips().showDownLoadMediaTipsXpopup(this,data.url) {
                            jsSdkDownLoad(data)
                        }
                    }
                }
            }
            "payWay" -> { //唤起获取支付方式
                // Shows the payment-method sheet; the choice is sent to the callback of this
                // request.
                selectPay(data.callback)
            }
            "jumpWxMiniProgram" -> { //跳转微信小程序
             LogUtils.e("---------------------打开小程序")
                // Opens the given mini program path with miniprogramType 0, using the app id
                // stored in MkvConfig.
                if (isWxAppInstalled()) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = data.originId
                    req.path = data.path
                    req.miniprogramType = 0
                    // 拉起微信
                    val api: IWXAPI = WXAPIFactory.createWXAPI(this, MkvConfig.wxAppId)
                    api.sendReq(req)
                }
            }
            "getGrayPlacement" -> {//获取页面是否为灰色状态
                // toBoolean is true only for "true" in any case, and a missing value gives false.
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    jsonObject.put("isGrey",MkvConfig.appBjStatus.decodeString("isGrey").toBoolean())
                    val invocation = "${clickCallback}($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:${invocation}")
                }
            }
            "getKeyboardHeight" -> {//弹出键盘
                lifecycleScope.launch {
                    // Waits 500 ms before measuring, then stores the callback so the layout
                    // listener can later report height 0 when the keyboard hides. clickCallback is
                    // read after the delay, so a bridge call made during those 500 ms changes
                    // which callback is used.
                    delay(500L)
                    keyBorderCallback = clickCallback
                    val isShow = isKeyboardVisible()
                    if (isShow){
                        val rootView = findViewById<View>(android.R.id.content)
                        val screenRect = Rect()
                        rootView.getWindowVisibleDisplayFrame(screenRect)
                        val screenHeight = rootView.rootView.height
                        LogUtils.e("-------------------屏幕高度px:"+screenHeight)
                        val keyboardHeight = screenHeight - screenRect.bottom
                        LogUtils.e("-------------------键盘高度px：$keyboardHeight")
                        val jsonObject = JSONObject()
                        jsonObject.put("code",200)
                        jsonObject.put("height",DisplayUtils.px2dip(keyboardHeight))
                        val invocation = "${clickCallback}($jsonObject)"
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    }else{
                        LogUtils.e("-------------------键盘未显示")
                        val jsonObject = JSONObject()
                        jsonObject.put("code",400)
                        jsonObject.put("height",0)
                        val invocation = "${clickCallback}($jsonObject)"
                        binding.appLetWeb.loadUrl("javascript:${invocation}")
                    }
                }
            }
            "scan" -> {//扫一扫
                // The scan result returns in onActivityResult under request code 1001 and is sent
                // to scanCallback.
                scanCallback = data.callback
                val intent = Intent()
                intent.setClass(this,QRCodeActivity::class.java)
                startActivityForResult(intent,1_001)
            }
            "clearKeyboardHeight" -> {//清空键盘高度
                val jsonObject = JSONObject()
                jsonObject.put("code",200)
                jsonObject.put("height",0)
                val invocation = "${clickCallback}($jsonObject)"
                binding.appLetWeb.loadUrl("javascript:${invocation}")
            }
        }
    }

    //        setTitle
    private fun setTitleFromUserInfo(userInfo: AppLetUserInfo) {
        //设置标题
        binding.topView.topMiddleTv.text = userInfo.title
    }

    //        getLoctionInfo
    private fun positionCallback(userInfo: AppLetUserInfo) {
        // Stores the callback, which the return path from the app settings screen uses, then
        // checks the permission; with location providers off the location settings open instead.
        if (AppLetUtil.isLocationProviderEnabled()) {
            //如果开启定位，则请求定位权限
            positionCallback = userInfo.callback
            getPermission(userInfo.callback)
        } else {
            //配置定位信息
            AppLetUtil.openLocationServer(this)
        }
    }

    //        showShare
    private fun showShare() {
        showShareDialog()
    }

    //        showShareMSg
    private fun showShareMSg(userInfo: AppLetUserInfo) {

        //如果传过来的分享信息 传的是空值 title 除外
        if (userInfo.title.isNullOrEmpty()){
            // A missing title falls back to the page title, while desc, link and img overwrite
            // only when present, so earlier values stay otherwise.
            shareTitle=notShareTitle
        }else{
            userInfo.title?.let {
                shareTitle=it
            }
        }
        // img sets both the image sent with the share and the URL Glide loads the thumbnail from.
        userInfo.desc?.let {
            shareText=it
        }
        userInfo.link?.let {
            shareUrl=it
        }
        userInfo.img?.let {
            shareImage=it
            shareBitmapUrl=it
        }
        showShareDialog()
    }

    //        alipay
    private fun alipay(data: AppLetUserInfo) {
        //支付宝支付
        val alipay = PayTask(this)
        // Runs on the worker thread started in invoke; payV2 returns a result map once the payment
        // screen closes.
        val map = alipay.payV2(data.alipayOrderNo,true)
        val message = Message()
        message.what = SDK_PAY_FLAG
        message.obj = map
        // The message is handled synchronously on this same worker thread rather than queued on
        // the main looper.
        mHandler.handleMessage(message)
    }

    //        alipayErr
    private fun alipayErr() {
        //客户端没有安装支付宝，请先安装支付宝
        ToastUtils.showShortToast("请先安装支付宝")
    }

    //        能下载本地图片
    private fun downLoadNativeImage(userInfo: AppLetUserInfo) {
        // Asks for storage write permission with an explanation first and starts jsSdkDownLoad
        // only when every requested permission is granted; a refusal is only logged.
        PermissionX.init(this).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
            LogUtils.e("----------")
            scope.showRequestReasonDialog(deniedList, "权限告知:需要您同意以下权限,用于存储下载的相关文件", "继续申请", "取消")
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                LogUtils.e("------所有申请的权限都已通过-----")
                //开始下载
                jsSdkDownLoad(userInfo)
            } else {
                LogUtils.e("----------您拒绝了如下权限：$deniedList")
            }
        }
    }

    /**
     * 下载文件，并以文件的原名称命名
     */
    private fun jsSdkDownLoad(userInfo: AppLetUserInfo) {
        // Saves into the public Downloads folder under the last segment of userInfo.name, so
        // "a/b/report.pdf" becomes "report.pdf". Success and failure both close the loading dialog
        // and send code 200 or 400 to userInfo.callback; success also shows the folder path in a
        // tip dialog.
        val picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        PRDownloader.download(userInfo.url, picDir.path, downloadFileName(userInfo.name))
            .build()
            .setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showDialog("文件下载中...")

            }
            .setOnProgressListener { progress ->
                LogUtils.e("-----------下载进度：" + FileUtils.bytes2kb(progress.currentBytes))
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    hideLoading()
                    val jsonObject = JSONObject()
                    jsonObject.put("code", 200)
                    jsonObject.put("msg", "下载成功")
                    val str = userInfo.callback + "(" + jsonObject + ")"
                    binding.appLetWeb.loadUrl("javascript:$str")
                    LogUtils.e("--------------------_$str")
                    LogUtils.e("-------------------------文件路径" + picDir.toString())
                    val dialog = TipDialog(
                        this@AppletActivity,
                        R.style.dialog,
                        DismissDialogListener()
                    )
                    TipDialogManage.showDialog(dialog, "文件地址 : " + picDir.toString(), "取消", "确定")
                }

                override fun onError(error: Error) {
                    hideLoading()
                    LogUtils.e("----------------$error")
                    val jsonObject = JSONObject()
                    jsonObject.put("code", 400)
                    jsonObject.put("msg", "下载失败")
                    val str = userInfo.callback + "(" + jsonObject + ")"
                    binding.appLetWeb.loadUrl("javascript:$str")
                    LogUtils.e("--------------------_$str")
                    ToastUtils.showLongToast("下载失败")
                }
            })
    }

    /**
     * A null name stays null; otherwise only the last path segment is kept.
     */
    private fun downloadFileName(name: String?): String? = name?.let { File(it).name }

    @Throws(IOException::class)
    private fun recorderPlay(url: String) {
        // A paused player resumes without touching its source; otherwise it is reset, given the
        // URI and prepared asynchronously, and starts in the prepared listener. isPauseRecorder is
        // cleared either way, and each call replaces the completion listener.
        if (isPauseRecorder){
            LogUtils.e("-----------继续播放")
            mediaPlayer.start()
        }else{
            mediaPlayer.reset()
            mediaPlayer.setDataSource(this, Uri.parse(url))
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { mp ->
                mp.start()
                LogUtils.e("----------开始播放")
            }
        }
        isPauseRecorder=false
        mediaPlayer.setOnCompletionListener {
            LogUtils.e("-------------播放完毕")
            // On completion only isPlayAutoCallback is cleared; no callback is sent to the page.
            if (!ListUtils.isEmpty(isPlayAutoCallback)) {
                isPlayAutoCallback=""
            }
        }

    }

    //是否开启权限
    private fun isPermissionX(): String {
        // The list depends on API level: READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE
        // before, and RECORD_AUDIO in both. It is requested on the UI thread and recording starts
        // only on a full grant; the empty string returned carries no information.
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(android.Manifest.permission.READ_MEDIA_AUDIO)
            permissionList.add(android.Manifest.permission.RECORD_AUDIO)
        } else {
            permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(android.Manifest.permission.RECORD_AUDIO)
        }
        if (permissionList.isNotEmpty()) {
            runOnUiThread {
                PermissionX.init(this).permissions(permissionList).explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
                    LogUtils.e("----------")
                    scope.showRequestReasonDialog(deniedList, "权限告知:需要您同意以下权限,用于录音、缓存及下载相关文件", "继续申请", "取消")
                }.request { allGranted, grantedList, deniedList ->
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

    //点击开始
    private fun startRecord() {
        isRecording = true
        // MediaRecorder needs this order: source, output format, encoder, output file, prepare,
        // start. The file name is the current time as yyyyMMdd_HHmmss followed by .m4a.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        LogUtils.e("-------${Calendar.getInstance(Locale.CHINA)}")
        fileName = DateFormat.format(
            "yyyyMMdd_HHmmss",
            Calendar.getInstance(Locale.CHINA)
        ).toString() + ".m4a"

        filePath = audioSaveDir + fileName
        mRecorder.setOutputFile(filePath )
        mRecorder.prepare()
        //进行录音
        mRecorder.start()
        LogUtils.e("-----------录音文件保存地址:${filePath}")
        // The countdown runs on its own thread because countTime sleeps one second per pass.
        Thread(Runnable {
            countTime(filePath);
        }).also {
            timeThread = it
            it.start()
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecord() {
        mRecorder.run {
            // stop throws when no valid recording has been made, for example right after start;
            // either way the recorder is reset to idle so it can be configured again, and
            // isRecording is cleared so countTime leaves its loop.
            try {
                isRecording = false
                mRecorder.stop()
                mRecorder.reset()
            } catch (e: Exception) {
                isRecording = false
                mRecorder.reset()
            }
        }
    }

    /**
     * 录音倒计时，结束后回调给网页
     *
     * @param filePath String
     */
    private fun countTime(filePath: String) {
        LogUtils.e("----------------" + isRecording)
        // Decrements timeCount once a second while isRecording holds and stops the recorder when
        // it hits zero, which ends the loop. With maxDuration 60 and end requested after 20
        // passes, timeCount is 40 and the reported duration is 60 - 40 = 20.
        while (isRecording) {
            LogUtils.e("----------正在录音" + timeCount)
            timeCount--
            try {
                Thread.sleep(1000L)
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
            runOnUiThread {
                // The callback receives code 200, the duration and the file path, and is then
                // cleared so it fires only once per recording.
                val duration = getTimeCount - timeCount
                val s = mGson.toJson(RecorderBean(200, duration, filePath))
                binding.appLetWeb.loadUrl("javascript:" + isOnEndCallback + "(" + s + ")")
                LogUtils.e("------------" + s)
                isOnEndCallback = ""
            }
        }
    }

    /**
     * 获取用户信息
     *
     * @param callbackFun String
     */
    private fun getUserMessage(callbackFun: String) {
        // The view-model flow runs through launchAndCollect, and its outcome goes to the success,
        // failure or empty-data handler set here, each given this activity and the callback name
        // where it needs them.
        launchAndCollect({ mViewModel.getUserMessageJSSDK() }) {
            setOnSuccess(AppletGetUserMessageSuccess(this@AppletActivity, callbackFun))
            setOnFailed(AppletGetUserMessageDone)
            setOnDataEmpty(
                UserMessageCallback(
                    this@AppletActivity,
                    callbackFun
                )
            )
        }
    }

    /**
     * 获取JS-SDK信息
     *
     * @param callbackFun String
     */
    private fun getApiJsSdkMsg(callbackFun: String) {
        // Same pattern as getUserMessage for the JS-SDK data, with handlers that answer
        // callbackFun.
        launchAndCollect({ mViewModel.getApiJsSdkMsg() }) {
            setOnSuccess(AppletGetApiJsSdkMsgSuccess(this@AppletActivity, callbackFun))
            setOnFailed(AppletGetApiJsSdkMsgDone)
            setOnDataEmpty(
                AppletGetApiJsSdkMsgError(
                    callbackFun,
                    this@AppletActivity
                )
            )
        }
    }

    /**
     * 猜你喜欢
     *
     * @param callbackFun String
     * @param id String
     */
    private fun getArticleLikeReading(callbackFun: String, id: String) {
        // The article id is passed as text; the handlers answer callbackFun.
        launchAndCollect({ mViewModel.getArticleLikeReading(id) }) {
            setOnSuccess(AppletGetArticleLikeReadingSuccess(this@AppletActivity, callbackFun))
            setOnFailed(AppletGetArticleLikeReadingDone)
            setOnDataEmpty(
                AppletGetArticleLikeReadingError(
                    callbackFun,
                    this@AppletActivity
                )
            )
        }
    }

    /**
     * 获取用户地区
     *
     * @param callbackFun String
     */
    private fun getUserArea(callbackFun: String) {
        // Same pattern for the user's area; the refreshUser observer calls it again after a login.
        launchAndCollect({ mViewModel.getUserArea() }) {
            setOnSuccess(AppletGetUserAreaSuccess(this@AppletActivity, callbackFun))
            setOnFailed(AppletGetUserAreaDone)
            setOnDataEmpty(
                AppletGetUserAreaError(
                    this@AppletActivity,
                    callbackFun
                )
            )
        }
    }

    /**
     * 打开相册
     *
     * @param size Int
     * @param type String
     * @param selectList MutableList<LocalMedia>
     */
    private fun selectPhoneImg(size: Int, type: String, selectList: MutableList<LocalMedia>) {
        // Opens the album for images or videos in a three-column grid, with at least one and at
        // most size picks, preselecting selectList; the result goes to PhoneImgResultCallback
        // along with the same list.
        PictureSelector.create(this).openGallery(
            if (type == "img")
                SelectMimeType.ofImage()
            else
                SelectMimeType.ofVideo()
        ).setImageEngine(
            GlideEngine.createGlideEngine()
        ).setMaxSelectNum(size).setSelectedData(selectList).isPreviewImage(true).setMinSelectNum(1)
            .setImageSpanCount(3).isSelectZoomAnim(true)
            .forResult(PhoneImgResultCallback(type, selectList, this))
    }

    /**
     * 图片压缩
     *
     * @param path String
     */
    fun luBanImg(path: String) {
        // Compresses one image per call; Luban leaves files under 100 KB uncompressed. Each result
        // is appended to files and imgBase, and only when files reaches the size of selectList is
        // the whole array of address and base64 pairs sent to clickCallback. A failed image is
        // only logged, so the count never reaches the target and the page gets no answer.
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(index: Int, compressFile: File?) {
                LogUtils.e("-----------是否是文件----${compressFile?.isFile}")
                LogUtils.e("------------压缩成功--文件大小-${compressFile?.let { FileUtils.getFileSize(it) }}")
                files.add(File(compressFile?.path))
                imgBase.add(Base64Util.encodeBase64File(compressFile?.path))
                // For example, with three images picked, the first two results only accumulate and
                // the third sends one array of three entries.
                if (files.size == selectList.size) {
                    val mObj = JSONObject()
                    mObj.put("code", 200)
                    val obj = JSONArray()
                    files.forEachIndexed { index, it ->
                        val it2 = JSONObject().apply {
                            put("address", it)
                            put("base64", imgBase[index])
                        }
                        obj.put(it2)
                    }
                    mObj.put("data", obj)
                    mObj.put("message", "成功")
                    LogUtils.e("------压缩结束----" + mObj)
                    binding.appLetWeb.loadUrl("javascript:" + clickCallback + "(" + mObj + ")")

                }
            }

            override fun onError(index: Int, e: Throwable?) {
                LogUtils.e("-------")
            }

        }).launch()
    }



    private fun showShareDialog() {
        // Builds a new bottom dialog on each call: WeChat, Moments and QQ go through
        // requestWebPhotoBitmap with shareBitmapUrl, share_url copies shareUrl to the clipboard,
        // share_wb only shows a toast, and the bottom row is hidden.
        shareDialog = Dialog(this, R.style.BottomDialogStyle)

        shareDialogView =
            LayoutInflater.from(this).inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,Wechat.Name,shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,WechatMoments.Name,shareBitmapUrl)

        }

        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,QQ.Name,shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).setVisibility(View.GONE)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            val cm: ClipboardManager =
                this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("copy", shareUrl)
            cm.setPrimaryClip(clipData)
            ToastUtils.showShortToast("复制成功")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            startActivity(Intent(this, IdeaFeedBackActivity::class.java))
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img).setOnClickListener {

            shareDialog.dismiss()
        }
        shareDialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
            shareDialog.dismiss()
        }
        shareDialog.setContentView(shareDialogView)

        // Assigning attributes back to the window is what applies the changed width and height.
        shareDialog.window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 重新设置，使宽高生效
            attributes = attributes
        }.also {
            try {
                shareDialog.show()
            } catch (e: Exception) {
                LogUtils.e("-----------------_分享Dialog异常")
            }
        }
    }


    /**
     * 分享：有网络图片时先加载图片再分享，否则使用本地图标分享
     */
    private fun requestWebPhotoBitmap(dialog: Dialog, s: String, imgUrl: String?) {

        LogUtils.e("----------分享平台：" + s)
        LogUtils.e("----------分享参数描述：" + shareText)
        LogUtils.e("----------分享参数Title：" + shareTitle)
        LogUtils.e("----------分享参数imaUrl：" + imgUrl)
        // With no image URL (empty or the text "null") it shares at once with the bundled icon and
        // closes the dialog; the page gets code 200 whatever shareStatus says.
        if (imgUrl.isNullOrEmpty() || imgUrl == "null") {
            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            val shareStatus =
                ShareHelps.share(s, 3, shareTitle, shareText, shareUrl, shareImage, bitmap)

            LogUtils.e("------------------分享状态：" + shareStatus)
            // For a platform name X the page receives {"type":"X","code":200}.
            val s2 = "{\"type\":\"" + s+ "\",\"code\":200}"
            binding.appLetWeb.loadUrl("javascript:${clickCallback}($s2)")
            dialog.dismiss()

        } else {
            // With an image URL, Glide loads the bitmap into WebPhotoBitmapTarget, which is given
            // the platform name and the dialog.
            val target = WebPhotoBitmapTarget(s, this, dialog)
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(target)
        }


    }

    /**
     * 获取权限
     */
    private fun getPermission(callback: String) {
        when (true) {
            // when(true) tries its branches in order and takes the first true one, so with fine
            // location already granted updates start at once. Otherwise an empty callback, as from
            // the WebView prompt, always shows the explain dialog, while a page callback respects
            // an earlier refusal: under 48 hours nothing is shown, after that the app's settings
            // screen is offered, and with no recorded refusal the explain dialog appears.
            PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                LogUtils.e("-----------有权限")
                getGPSInfo(callback)
            }

            else -> {//定位权限
                val list = ArrayList<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                if (ListUtils.isEmpty(callback)) {
                    // Accepting requests the permission through savePositionPermission with the
                    // same callback.
                    val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                //申请权限
                                savePositionPermission(list,callback)
                            } else {
                                // Refusing records a flag and a timestamp that the callback path
                                // checks before asking again.
                                MkvConfig.limitsMv.encode("save_position", true)
                                MkvConfig.limitsMv.encode(
                                    "save_position_time",
                                    System.currentTimeMillis()
                                )
                            }
                            dialog.dismiss()
                        }
                    })
                    TipDialogManage.showDialog(
                        dialog,
                        "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                    )
                } else{
                    val time = MkvConfig.limitsMv.decodeLong("save_position_time")
                    if (MkvConfig.limitsMv.decodeBool("save_position")) {
                        // 48 * 60 * 60 * 1000 = 172,800,000 ms, so a refusal recorded at time T is
                        // asked about again only after T + 172,800,000.
                        if (System.currentTimeMillis() - time > 48 * 60 * 60 * 1000L) {
                            val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        val intent = Intent()
                                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        // The result returns to onActivityResult under request
                                        // code 111112, which starts updates for positionCallback
                                        // if the permission is now held.
                                        startActivityForResult(intent, 111112)
                                    }
                                    dialog.dismiss()
                                }
                            })
                            TipDialogManage.showDialog(
                                dialog,
                                "权限告知:需要在系统“权限”中打开“位置信息”开关，用于获取您当前地理位置", "取消", "开启"
                            )
                        } else {
                            LogUtils.e("----------------拒绝文件权限小与48小时")
                        }
                    } else {
                        val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    //申请权限
                                    savePositionPermission(list,callback)
                                } else {
                                    MkvConfig.limitsMv.encode("save_position", true)
                                    MkvConfig.limitsMv.encode(
                                        "save_position_time",
                                        System.currentTimeMillis()
                                    )
                                }
                                dialog.dismiss()
                            }
                        })
                        TipDialogManage.showDialog(
                            dialog,
                            "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                        )
                    }
                }


            }
        }
    }

    /**
     * 申请定位权限
     */
    private fun savePositionPermission(list: ArrayList<String>, callback: String) {
        // On a full grant an empty callback reloads the page, so the page can ask for location
        // again, and a page callback starts the update loop.
        PermissionX.init(this@AppletActivity)
            .permissions(list)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LogUtils.e("------所有申请的权限都已通过-----")
                    if (ListUtils.isEmpty(callback)) {
                        binding.appLetWeb.reload()
                    } else {
                        getGPSInfo(callback)
                    }
                } else {
                    // A denial here records the same flag and timestamp as refusing the explain
                    // dialog.
                    MkvConfig.limitsMv.encode("save_position", true)
                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                    LogUtils.e("---------------拒绝了权限")
                }
            }
    }

    private fun isWxAppInstalled(): Boolean {
        // Builds an API object only to query whether the app is installed; false also shows a
        // toast, so callers need no message of their own.
        var api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(MkvConfig.wxAppId)
        if (!api.isWXAppInstalled) {
            ToastUtils.showShortToast("请先安装微信"); //如果没有安装，则弹出Toast。
            return false
        }
        return true

    }

    private fun checkAliPayInstalled(): Boolean {
        // 判断是否有应用能处理支付宝的 URI scheme
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // True when any activity on the device resolves the scheme URI.
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    private fun selectPay(callbackFun: String) {
        // Each button sends AppLetSelectPayBean with code 200 to callbackFun, type 1 from the zfb
        // button and type 2 from the wx button, then closes the sheet.
        payDialog = Dialog(this, R.style.BottomDialogStyle)
        var layoutInflater = LayoutInflater.from(this)
        payDialogView = layoutInflater.inflate(R.layout.pay_dialog, null)
        payDialogView.findViewById<TextView>(R.id.zfb).setOnClickListener(View.OnClickListener {
            LogUtils.e("-------支付宝")
            val data = AppLetSelectPayBean(1, 200)
            val toJson = mGson.toJson(data)
            val callbackStr = "${callbackFun}(${toJson})"
            LogUtils.e("---------------${callbackStr}")
            runOnUiThread{
                binding.appLetWeb.loadUrl("javascript:${callbackStr}")
                LogUtils.e("-----------")
            }
            payDialog.dismiss()
        })
        payDialogView.findViewById<TextView>(R.id.wx).setOnClickListener(View.OnClickListener {
            LogUtils.e("-------微信")
            val data = AppLetSelectPayBean(2, 200)
            val toJson = mGson.toJson(data)
            val callbackStr = "${callbackFun}(${toJson})"
            runOnUiThread{
                binding.appLetWeb.loadUrl("javascript:${callbackStr}")
            }
            payDialog.dismiss()
        })


        payDialog.setContentView(payDialogView)
        val window = payDialog.window
        window!!.setGravity(Gravity.BOTTOM)

        // The sheet spans the full width at the bottom and wraps its content's height.
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置window属性
        window.attributes = params

        payDialog.show()
    }

    /**
     * 微信支付回调
     */
    override fun onResp(resp: BaseResp?) {
        LogUtils.e("-------------微信支付结果回调")
        if (resp != null) {
            // Only pay responses are looked at, and the known error codes are logged.
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                LogUtils.e("-------------${resp.errCode}")
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        LogUtils.e("----------支付成功")
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        LogUtils.e("----------取消支付")
                    }
                    BaseResp.ErrCode.ERR_COMM -> {
                        LogUtils.e("----------支付失败")
                    }
                }
            }

        }
    }

    /**
     * 应用收藏
     */
    private fun appCollect(params: RequestBody) {
        // The success, failure and empty-data handlers report the collect result; the request body
        // is the JSON built from params in invoke.
        launchAndCollect(this, action = {
            mViewModel.appCollect(params)
        })
        {
            setOnSuccess(AppletAppCollectSuccess(this@AppletActivity))
            setOnFailed(AppletAppCollectError)
            setOnDataEmpty(AppletAppCollectDone)
        }
    }

    /**
     * 应用取消收藏
     */
    private fun appUnCollect(id: String) {
        // Same handler pattern for removing a collected item by resource id.
        launchAndCollect(this, action = {
            mViewModel.appUnCollect(id)
        })
        {
            setOnSuccess(AppletAppUnCollectSuccess(this@AppletActivity))
            setOnFailed(AppletAppUnCollectError(this@AppletActivity))
            setOnDataEmpty(AppletAppUnCollectDone)
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the app settings screen starts location updates only if the permission is
        // now granted, and skips all the handling below.
        if (requestCode == 111112) {
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                LogUtils.e("-----------有权限")
                getGPSInfo(positionCallback)
            }
            return
        }
        // files is cleared before any other result is handled, so earlier picks or compressed
        // images do not end up in this answer.
        files.clear()

        if (resultCode == RESULT_OK) {
            // A single pick comes in data.data and multiple picks in clipData; each address is the
            // File, which JSONObject writes out as its path text.
            if (requestCode == 2000 && data != null) {
                if (data.data != null) {
                    LogUtils.e("-----------${data.data}")
                    val data1 = data.data

                    LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, data1))
                    files.add(File(UriTofilePath.getFilePathByUri(this, data1)))
                    val result = JSONObject()
                    result.put("code", 200)
                    result.put("data", JSONArray().put(JSONObject().put("address", files[0])))
                    result.put("message", "成功")
                    binding.appLetWeb.loadUrl("javascript:${clickCallback}(${result})")
                } else {
                    // Every picked URI is converted to a path and listed under data in one answer
                    // to clickCallback.
                    val clipData = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            LogUtils.e(
                                "------------" + UriTofilePath.getFilePathByUri(
                                    this, clipData.getItemAt(i).uri
                                )
                            )
                            files.add(
                                File(
                                    UriTofilePath.getFilePathByUri(
                                        this,
                                        clipData.getItemAt(i).uri
                                    )
                                )
                            )
                        }

                        val result = JSONObject()
                        result.put("code", 200)
                        val array= JSONArray()
                        files.forEach {
                            var ju=JSONObject()
                            ju.put("address",it)
                            array.put(ju)
                        }
                        result.put("data",array)
                        result.put("message","成功")

                        binding.appLetWeb.loadUrl("javascript:${clickCallback}(${result})")
                    }
                }
            } else if (requestCode == 1001 && data != null) {
                // QRCodeActivity may return its text in dataFromReceive; otherwise the scanning
                // library's result is read. Either way the page gets code 200, even when the text
                // is "null".
                if (data.getStringExtra("dataFromReceive") != null) {
                    val data = AppLetScanBean(200, "成功", "${data.getStringExtra("dataFromReceive")}")
                    val toJson = mGson.toJson(data)
                    val str = scanCallback + "(${toJson})"
                    binding.appLetWeb.loadUrl("javascript:${str}")
                } else {
                    val result = CameraScan.parseScanResult(data)
                    LogUtils.e("-----------扫一扫返回结果$result")
                    val data = AppLetScanBean(200, "成功", "${result}")
                    val toJson = mGson.toJson(data)
                    val str = scanCallback + "(${toJson})"
                    binding.appLetWeb.loadUrl("javascript:${str}")
                }


            }else if (requestCode == 10010 && data != null) {
                LogUtils.e("----------------h5原生文件选择"+data.getData())
                // With no pending chooser callback there is nothing to answer, and the method
                // returns before the final clean-up.
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return
                }
                var result: Uri? = if (resultCode != RESULT_OK) {
                    null
                } else {
                    data.getData()//返回文件的Uri


                }
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                } else {
                    if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(result)
                        uploadMessage = null
                    }
                }

            }
        }
        else if (requestCode == 2000) {
            // A cancelled or failed file pick sends code 400 with a cancel message to
            // clickCallback.
            binding.appLetWeb.loadUrl("javascript:${clickCallback}({\"code\":400,\"message\":\"取消\"})")
        }
        // Any chooser callback still pending gets null so the WebView can open another chooser.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    //把选择的文件回传给网页
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtils.e("----------------h5原生文件选择多文件数据：${intent?.clipData}")
        if (requestCode != 10010 || uploadMessageAboveL == null) {
            return
        }

        var results: Array<Uri>? = null

        if (resultCode == RESULT_OK) {
            if (intent != null) {
                // When both clipData and dataString are present, the single dataString wins
                // because it is assigned last; a cancelled or empty result passes null.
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
        // The success result goes to UpdateImgResultCallback; onComplete hides the loading dialog
        // shown by the save request, while failure and empty data send nothing to the page.
        launchAndCollect(
            flow = {
                mViewModel.uploadFiles(files)
            },
            builder = {
                onSuccess = UpdateImgResultCallback(this@AppletActivity)
                onFailed = { _, _ -> }
                onDataEmpty = { }
                onComplete = {
                    hideLoading()
                }
            }
        )
    }

    internal fun postInfoCollect(code: String = "position") {
        // The default code is "position"; the server message of either outcome is toasted when
        // present.
        launchAndCollect(
            flow = {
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
        // Shows a dialog only if none is held; a null message becomes the text "null".
        if (loadingView == null) {
            loadingView = LoadingView(this@AppletActivity, R.style.dialog, msg.toString()).apply {
                show()
            }
        }
    }

    internal fun hideLoading() {
        // The reference is cleared even when the dialog was not showing, so the next showDialog
        // creates a fresh one.
        loadingView?.takeIf {
            it.isShowing
        }?.run {
            dismiss()
        }
        loadingView = null
    }

    //提取域名
    private fun extractDomainName(urlAddress: String): String? {
        // Invalid or relative URLs make URL throw and give null.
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
        // Requires fine or coarse location permission and otherwise returns without a message.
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
        // Chooses GPS, then network, from the enabled providers; with neither a toast is shown and
        // the loop below still runs.
        val providers = mLocationManager.getProviders(true)
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            ToastUtils.showShortToast("无法获取改设备的定位工具")
        }

        lifecycleScope.launch {
            // Every 2 seconds while isLocation stays true, picks the network provider on Wi-Fi and
            // GPS otherwise, and registers a new listener that sends {latitude, longitude} to
            // callback on each fix.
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
                // Updates arrive at most every 2000 ms and only after at least 8 m of movement.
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
                            point.put("latitude", location.latitude)
                            point.put("longitude", location.longitude)

                            binding.appLetWeb.loadUrl("javascript:" + callback + "(" + point.toString() + ")")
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
        // Setting ORs the flag in; the window attributes must be assigned back for the change to
        // apply.
        if (fullscreen) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
        } else {
            // ANDing with the inverse clears only FLAG_FULLSCREEN and keeps every other window
            // flag as it was.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
        }
    }

    /**
     * 隐藏系统的状态栏和导航栏
     */
    private fun hideSystemUI() {
        val decorView = window.decorView
        // Immersive mode: content is laid out behind both bars and both bars are hidden until the
        // user swipes them back.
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
        // Keeps the stable, behind-the-bars layout flags but drops the hiding flags, so both bars
        // show again over the content.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    fun isConnectedToWifi(context: Context): Boolean {
        // From API 23 it checks the active network's transports, and before that the legacy
        // network type; with no active network it returns false.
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
        // Downloads into fileAddress under fileName, then opens fileAddress + fileName in
        // ReadPdfActivity, so fileAddress must end with a separator for that path to match; a
        // failure only shows a toast.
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
                // The path handed to the PDF screen is a plain concatenation of directory and
                // name.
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
        // Any gap above 0 px counts as visible, a looser test than the status-bar threshold in
        // initLayout's listener.
        val rootView: View = this@AppletActivity.findViewById(android.R.id.content)
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight: Int = rootView.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        return keypadHeight > 0
    }

    //获取状态栏高度
    private fun getStatusBarHeight(): Int {
        // Looks up the platform status_bar_height dimension by name and returns 0 when the
        // resource id is not found.
        var result = 0
        val resources = applicationContext.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Incoming requests are ignored; only onResp has a body.
     */
    override fun onReq(baseReq: BaseReq?) {}
}
