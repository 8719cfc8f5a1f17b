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

class NewAppletActivity : BaseActivity<ActivityAppletBinding>(R.layout.activity_applet), UserMessageJs,
    IWXAPIEventHandler {

    private val mViewModel:AppLetVm by viewModels()
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    internal lateinit var binding: ActivityAppletBinding
    internal val mGson = Gson()
    private var webViewUrl = ""
    private var title = ""
    private var titleColor = ""
    private var selectList:List<LocalMedia> = ArrayList()
    internal var files:List<File> = ArrayList()
    internal var imgBase:List<String> = ArrayList()
    private var isClickType = ""
    internal var clickCallback = ""
    internal var shareTitle = ""
    internal var shareText = "来自龙游通客户端"
    internal var shareUrl = ""
    internal var shareImage = ""
    private var shareBitmapUrl = ""
    internal var mLocationManager: LocationManager? = null
    private var locationProvider = ""
    internal var isLocation = true
    private var scanCallback = ""
    private var notShareTitle = ""
    private var fileName = ""
    private var filePath = ""
    private var timeCount = 120
    private var audioSaveDir = ""
    private var mediaPlayer: MediaPlayer? = null
    private var recordFiles:List<File> = ArrayList()
    private var mRecorder: MediaRecorder? = null
    internal var fileDir = ""
    private var isRecording = false
    private var isOnEndCallback = ""
    internal var recordSaveCallback = ""
    private var isPlayAutoCallback = ""
    private var isPauseRecorder = false
    private var recordData: AppLetRecordBean? = null
    private var partItem:MultipartBody.Part? = null
    private val partFileList:List<MultipartBody.Part> = ArrayList()
    private var timeThread: Thread?= null
    private var getTimeCount = 0
    private var SDK_PAY_FLAG = 1000
    private var refererUrl = ""
    private var shareDialog:Dialog? = null
    private var shareDialogView: View? = null
    private var isShare = false
    private var isCenterActivity = false
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    private var payDialogView: View? = null
    private var payDialog: Dialog?= null
    internal var isH5LoadingWeb = false
    private var isUrlId = ""
    private var isUrlTitle = ""
    private var loadingView: LoadingView? = null
    private var params: HashMap<String, Any> = HashMap()
    private var positionCallback = ""
    private var keyBorderCallback = ""

    // 处理支付结果
    private var mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            LogUtils.e("-----------" + msg.obj)
            LogUtils.e("-----------" + msg.what)
            // Messages with any other "what" are only logged, so the sender must use the current
            // SDK_PAY_FLAG value, which defaults to 1000.
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj must be a Map of String to String here; any other type throws
                // ClassCastException from this unchecked cast.
                val result = PayResult(msg.obj as Map<String?, String?>)
                val result1 = result.result
                // Only the status "9000" shows the success toast; every other status, including
                // null, shows the failure toast.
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

    override fun initLayout(): View {
        // Binding is assigned before the listener is registered because the listener reads it on
        // later layout passes.
        binding = ActivityAppletBinding.inflate(layoutInflater)
        //键盘弹出监听
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //比较Activity根布局与当前布局的大小
            val mRect = Rect()
            //计算出可见区域，即获取当前界面可视部分
            binding.rootView.getWindowVisibleDisplayFrame(mRect)
            // The keyboard counts as shown when the window height below the visible frame exceeds
            // the threshold, e.g. 2000 px root height minus a 1200 px visible bottom is an 800 px
            // gap.
            if (binding.rootView.rootView.height - mRect.bottom > DisplayUtils.dip2px(getStatusBarHeight())) {
                LogUtils.e("----------------------------_键盘弹出")
            } else {
                LogUtils.e("----------------------------_键盘隐藏")
                // This runs on every global layout pass while hidden, so the page can receive the
                // zero-height callback repeatedly; nothing is sent until a callback name is set.
                if (!ListUtils.isEmpty(keyBorderCallback)){
                    val jsonObject = JSONObject()
                    jsonObject.put("code",200)
                    jsonObject.put("height",0)
                    // For keyBorderCallback "onKb" this loads
                    // javascript:onKb({"code":200,"height":0}).
                    val jsCallback = "$keyBorderCallback($jsonObject)"
                    binding.appLetWeb.loadUrl("javascript:$jsCallback")
                }
            }
        }
        return binding.root
    }

}
