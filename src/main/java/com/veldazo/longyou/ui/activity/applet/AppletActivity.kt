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

class AppletActivity : BaseActivity(R.layout.activity_applet), UserMessageJs, IWXAPIEventHandler {
    //内部跳转或连接端 url 附件ID
    private var isUrlId: String = ""
    //内部跳转或连接端 url 应用名称
    private var isUrlTitle: String = ""
    //回调名称
    var clickCallback: String = ""

    private lateinit var binding: ActivityAppletBinding
    private var loadingView: LoadingView? = null
    private val mViewModel by viewModels<AppLetVm>()

    //微信分享返回信息
    private var isShare = false

    //分享按钮对话框
    private var shareDialog: Dialog? = null
    private var shareDialogView: View? = null

    private val mGson: Gson = Gson()
    private var webViewUrl: String = ""

    private var selectList = mutableListOf<LocalMedia>()

    // 保存图片
    var files = mutableListOf<File>()
    var imgBase = mutableListOf<String>()
    var isH5LoadingWeb = false //H5页面是否加载失败


    // 定位需要的数据
    var mLocationManager: LocationManager? = null // 声明LocationManager

    //微信分享数据
    //分享标题
    var shareTitle: String = ""

    //分享内容
    var shareText: String = "来自龙游通客户端"

    //分享链接
    var shareUrl: String = ""

    //分享图片
    var shareImage: String = ""
    private var shareBitmapUrl: String = ""


    //H5页面传递的标题
    private var notShareTitle: String = ""

    // 选择文件的对象
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    // 退出全屏时隐藏的View
    private var mCustomView: View? = null

    // 退出全屏时隐藏的ViewCallback
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    //是否是分享到微信重新打开的页面
    private var isCenterActivity = false

    //H5页面加载失败重新加载
    private var getTimeCount = 0
    private var timeThread: Thread? = null

    //上传文件列表
    private val partFileList: MutableList<MultipartBody.Part> = mutableListOf()

    //多文件上传保存到内存卡的地址
    var fileDir: String = ""
    /**
     * Payment results must be posted with this what value to be handled below.
     */
    private var SDK_PAY_FLAG = 1000
    //支付寶支付回調，结果通过 clickCallback 回传给H5页面

    private var mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            LogUtils.e("-----------${msg.obj}")
            LogUtils.e("-----------${msg.what}")

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The sender must post a Map of result fields as obj, otherwise this cast
                    // throws.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogUtils.e("----------支付宝回调状态码：$resultStatus")
                    // Only status "9000" counts as success. Every other status, including a
                    // missing one, is reported to the page as code 400.
                    if (resultStatus == "9000") {
                        LogUtils.e("----------支付成功：$resultInfo")
                        // WebView calls have to run on the UI thread. runOnUiThread runs the block
                        // at once when already on it, so wrapping it here is harmless.
                        runOnUiThread {
                            var jsonObject = JSONObject()
                            jsonObject.put("code", 200)
                            // Builds a call like callback({"code":200}) and runs it in the page
                            // through a javascript: URL.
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
                    // The memo toast is shown for both success and failure, whenever the memo is
                    // not empty.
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

    private var isClickType: String = ""

    //获取定位连续回调
    var positionCallback: String = ""
    //网络请求数据
    private var params = hashMapOf<String, Any?>()
    //额外请求头
    private var refererUrl = ""
    private var isUrl = false

    //初始化位置
    private var locationProvider: String = ""

    var isLocation: Boolean = true

    //实用百度直接定位的H5链接
    private var isBaiduMapUrl: String = ""

    // 录音需要的东西
    private var filePath = ""
    private var fileName = ""
    private var recordFiles = mutableListOf<File>()
    private var audioSaveDir = ""
    private var mediaPlayer: MediaPlayer? = null
    private var mRecorder: MediaRecorder? = null
    private var timeCount = 120
    private var isRecording = false // 是否录音中
    private var isPauseRecorder = false // 是否暂停录音
    private var partItem: MultipartBody.Part? = null
    //录音保存回调
    var recordSaveCallback: String = ""
    //录音播放结束回调
    private var isOnEndCallback: String = ""
    //录音播放开始播放是否修改语音顶部状态栏状态
    private var isPlayAutoCallback: String = ""
    private var recordData: AppLetRecordBean? = null
    //支付对话框
    private var payDialog: Dialog? = null
    private var payDialogView: View? = null
    //注册键盘高成回调
    private var keyBorderCallback: String = ""

    override fun initLayout(): View {
        binding = ActivityAppletBinding.inflate(layoutInflater)
        // No callback is sent when the keyboard opens. Only the hidden state is reported, with
        // height 0.
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //这一步是得到当前课件范围
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            //这个bottom的高度就是当前软键盘的高度。
            val softKeyboardHeight =
                binding.rootView.rootView.height - r.bottom
            // The threshold is the status bar height, so small gaps such as a navigation bar are
            // not taken as a keyboard.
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

}
