package com.veldazo.longyou.ui.activity.applet.new_webview

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.view.KeyEvent
import android.view.View.OnKeyListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File

class NewAppletActivity : BaseActivity(),
    UserMessageJs, IWXAPIEventHandler {

    lateinit var binding: ActivityAppletBinding

    /** H5本地刷新 */
    var isH5LoadingWeb = false

    private var isUrl = false

    lateinit var mLocationManager: LocationManager
    private var mRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var webViewUrl: String? = null

    // 登录前点击的 JS 方法类型及其回调名
    private var isClickType: String? = null
    var clickCallback: String = ""

    // 录音文件保存目录
    private var audioSaveDir: String = ""
    private var isUrlId: String? = null
    private var isUrlTitle: String? = null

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
        GsManagerUtils.stopTime("APS0010", "页面停留时长", null, "新闻详情页", "$webViewUrl", null, null, isUrlId, null, null, "$isUrlTitle", "C01", 0)
        super.onPause()
    }

    private fun openWeChatAndLoadMiniProgram(url: String) {
        // 调起微信并加载小程序
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without WeChat the ACTION_VIEW intent may have no handler, so the WeChat site is shown
        // in the WebView instead.
        if (isWxAppInstalled()) {
            startActivity(intent)
        } else {
            binding.appLetWeb.loadUrl("https://weixin.qq.com")
        }
    }

    /**
     *  打开文件选择
     */
    private fun openFileChooseProcess(type: String?, selectMultiple: Boolean) {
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
        // The picked files come back in onActivityResult under request code 10010.
        startActivityForResult(Intent.createChooser(intent, "文件选择"), 10010)
    }

    override fun initData() {
        mRecorder = MediaRecorder()
        mediaPlayer = MediaPlayer()
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        audioSaveDir = filesDir.absolutePath + "/record/"
        if (!FileUtils.isFileExists(audioSaveDir)) {
            // mkdir creates only the last directory; filesDir itself already exists.
            File(audioSaveDir).mkdir()
        }
    }

    override fun initListener() {
        binding.appLetWeb.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.appLetWeb.canGoBack()) {
                    binding.appLetWeb.goBack() // goBack()表示返回WebView的上一页面
                    // Returning true consumes the back key while WebView history exists; false
                    // lets the activity handle it and close.
                    return@OnKeyListener true
                }
            }
            false
        })
        binding.topView.topFinishBtn.setOnClickListener {
            // Steps back through page history first and closes the activity only when none is
            // left.
            if (binding.appLetWeb.canGoBack()) binding.appLetWeb.goBack()
            else finish()
        }
        binding.topView.topRightImg.setOnClickListener {
            showShareDialog()
        }

        /**登录成功*/
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this) {
            if (it) {
                // Only the JS call clicked before login is re-run, with the callback name saved at
                // that time.
                if (isClickType == "getUserInfo") getUserMessage(clickCallback)
                else if (isClickType == "getAreaInfo") getUserArea(clickCallback)
                LogUtils.e("----------登录成功---applet页面监听")
            }
        }
        //重新加载webView
        LiveEventBus
            .get("reloadWebView", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    binding.appLetWeb.reload()
                    LogUtils.e("----------------_登录成功：重新加载webView")
                    // The event is sticky, so posting false clears it; otherwise every later
                    // sticky replay would reload the page again.
                    LiveEventBus.get("reloadWebView").post(false)
                }
            }
    }
}
