package com.veldazo.longyou.ui.activity.applet

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.view.KeyEvent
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

class AppletActivity : BaseActivity(),
    UserMessageJs,
    IWXAPIEventHandler {

    lateinit var binding: ActivityAppletBinding

    //是否是h5加载出的文件
    var isH5LoadingWeb = false

    //获取用户信息------------------------------------------------------------------------
    private var isUrl = false //判断是否为新闻详情页
    lateinit var mLocationManager: LocationManager

    //录音相关----------------------------------------------------------------------------
    private lateinit var mRecorder: MediaRecorder
    private lateinit var mediaPlayer: MediaPlayer
    private var webViewUrl: String? = null
    private var audioSaveDir: String? = null

    //h5回调
    private var isClickType: String? = null
    var clickCallback: String? = null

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
        // A null url or title is sent as the text "null", because toString on a null String? gives
        // that.
        GsManagerUtils.stopTime(
            "APS0010", "页面停留时长", null,
            "新闻详情页", webViewUrl.toString(), null, null, isUrlId, null, null,
            isUrlTitle.toString(), "C01", 0
        )

        super.onPause()
    }

    //打开手机文件选择器
    private fun openFileChooseProcess(type: String, selectMultiple: Boolean) {
        LogUtils.e("-----------打开文件选择，文件类型:$type")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // An empty type falls back to any file type.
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
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        // The picked files come back to onActivityResult under request code 10010.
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
        // mkdir creates only the last folder, which is enough here because filesDir already
        // exists.
        if (!FileUtils.isFileExists(audioSaveDir)) {
            val audioSave = File(audioSaveDir)
            audioSave.mkdir()
            LogUtils.e("-----------------------创建录音文件存放地址:${audioSave.path}")
        }
    }

    override fun initListener() {
        binding.topView.apply {
            topRightImg.setOnClickListener {
                showShareDialog()
            }
            topFinishBtn.setOnClickListener {
                // Steps back through the page history first and closes the screen only when there
                // is none.
                if (binding.appLetWeb.canGoBack()) {
                    LogUtils.e("--------------_webView返回上一步操作")
                    binding.appLetWeb.goBack()
                } else {
                    finish()
                }
            }

        }
        // Returns true only when a back press is used to step back in the WebView history.
        // Otherwise false lets the activity handle back normally and close.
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
                // After login, this replays the H5 request that was waiting, using the callback
                // name saved when the page asked for user or area info.
                if (it) {
                    if (isClickType == "getUserInfo") {
                        getUserMessage(clickCallback)
                    } else if (isClickType == "getAreaInfo") {
                        getUserArea(clickCallback)
                    }
                    LogUtils.e("----------登录成功---applet页面监听")
                }
            })

        LiveEventBus
            .get("reloadWebView", Boolean::class.java)
            .observeSticky(this, {
                if (it) {
                    binding.appLetWeb.reload()
                    LogUtils.e("----------------_登录成功：重新加载webView")
                    // The event is sticky, so its last value reaches every new observer. Posting
                    // false stops a later registration from seeing true again and reloading a
                    // second time.
                    LiveEventBus
                        .get("reloadWebView")
                        .post(false)
                }
            })
    }

}
