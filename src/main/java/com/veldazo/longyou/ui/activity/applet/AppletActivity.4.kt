package com.veldazo.longyou.ui.activity.applet

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.ui.activity.applet.new_webview.NewAppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.fragment.manage.UpdateAddressActivity
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GetPhoneMsg
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    internal lateinit var binding: ActivityAppletBinding
    private var webViewUrl: String = ""
    internal var clickCallback: String = ""
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    private var notShareTitle: String = ""
    private var isClickType: String = ""

    private var recordFiles = mutableListOf<File>()
    private val partFileList = mutableListOf<MultipartBody.Part>()
    private lateinit var partItem: MultipartBody.Part
    private lateinit var recordData: AppLetRecordBean
    private lateinit var mediaPlayer: MediaPlayer
    private var params = HashMap<String, Any>()
    private var timeCount: Int = 0
    private var getTimeCount: Int = 0
    private var keyBorderCallback: String = ""
    internal var recordSaveCallback: String = ""
    private var isPauseRecorder: Boolean = false
    private var isOnEndCallback: String? = null //监听录音时间结束
    internal val mGson = Gson()
    internal var isH5LoadingWeb: Boolean = false
    
    //微信分享参数
    internal var shareTitle: String = ""
    internal var shareText: String = ""
    internal var shareUrl: String = ""
    internal var shareImage: String = ""
    private var shareBitmapUrl: String = ""

    private var scanCallback:String? = null

    override fun invoke(methodName: String) {
        LogUtils.e("-------JS参数:----" + methodName)
        val data = mGson.fromJson(methodName, AppLetUserInfo::class.java)
        isClickType = data.methodName
        clickCallback = data.callback
        when (data.methodName) {
            "setTitle" -> {
                LogUtils.e("---------setTitle:"+data.title)
                runOnUiThread {
                    binding.tvTitle.text = data.title
                }
            }
            "getUserInfo" -> {
                getUserMessage(clickCallback)
            }
            "getFlies" -> {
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
                try {
                    appUnCollect(data.resourceId)
                }catch (e:Exception){

                }
            }
            "collection" -> {
                params.clear()
                params.put("title", data.title)
                params.put("cover", data.cover)
                params.put("url", data.url)
                params.put("cancel_favorite_address", data.cancelFavoriteAddress)
                appCollect(MapParameterToJson.mapToJson(params))
            }
            "isLogin" -> {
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
                val recorderJs = mGson.fromJson(methodName, AppLetRecordBean::class.java)
                recordData = recorderJs
                recorderJs.let { jsData ->
                    when (jsData.type) {
                        "start" -> {
                            LogUtils.e("---------普通录音方式")
                            timeCount = data.maxDuration
                            getTimeCount = data.maxDuration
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
                            isOnEndCallback = data.callback
                            stopRecord()
                        }
                        "stop" -> {
                            LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying + "----停止播放")
                            if (mediaPlayer.isPlaying){
                                mediaPlayer.stop()
                            }
                            isPauseRecorder = false
                        }
                        "pause" -> {
                            LogUtils.e("-----------是否在播放："+mediaPlayer.isPlaying + "----暂停")
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.pause()
                                isPauseRecorder = true
                            }
                        }
                        "onPlayEnd" ->{
                            mediaPlayer.stop()
                            mediaPlayer.reset()
                        }
                        "onEnd" -> {
                            LogUtils.e("---------监听设置的录音时间结束方式")
                            isOnEndCallback = data.callback
                        }
                        "save" -> {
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
                    handleJumpCode(data)
                }
            }
            "jump" -> {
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
                val intent = Intent()
                intent.putExtra("id",data.id.toString())
                intent.putExtra("title",data.title)
                intent.putExtra("type",data.type.toString())
                intent.putExtra("comments",data.comments)
                intent.putExtra("likes",data.likes)
                intent.putExtra("isLikes",data.isLikes)
                intent.putExtra("isCollect",data.isCollect)
                if(!ListUtils.isEmpty(data.channelClassId)){
                    intent.putExtra("ChannelClassId",data.channelClassId.toString())
                }
                if(!ListUtils.isEmpty(data.channelClassId)){
                    intent.putExtra("ChannelClassName",data.channelClassName.toString())
                }
                intent.setClass(this, NewsDetailsActivity::class.java)
                startActivity(intent)

            }
            "geolocation" -> {
                LogUtils.e("-------"+AppLetUtil.isLocationProviderEnabled())
                runOnUiThread {
                    AppLetTips().showRestAppletLocationTipsXpopup(this, data.content) { confirm ->
                        if (AppLetUtil.isLocationProviderEnabled()){

                        }else{
                            val intent = Intent()
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            startActivity(intent)
                        }
                    }
                }
            }
            "share" -> { //微信分享
                    shareTitle = notShareTitle
                    shareText = "来自龙游通客户端"
                    shareUrl = webViewUrl
                    shareImage = ""
                    shareBitmapUrl = ""
                    runOnUiThread {
                    }
            }
            "setShareConfig" -> { //微信分享
               runOnUiThread {
                   //修改微信分享配置
                   shareTitle = data.shareTitle.toString()
                   shareText = data.shareDesc.toString()
                   shareUrl = data.shareLink.toString()
                   shareImage = data.shareImageUrl.toString()
               }
            }
            "generalPay" -> { //支付
                val payType = data.type.toString().toDouble().toInt()
                LogUtils.e("--------------支付type:" + payType)
                when(payType){
                    1 -> { //1-->Alipay
                        if (checkAliPayInstalled()) {
                            LogUtils.e("--------支付宝支付-调起")
                            LogUtils.e("--------订单id:"+data.alipayOrderNo)
                            Thread {
                                PayTask(this).payV2(data.alipayOrderNo, true)
                            }.start()
                        }else{
                            runOnUiThread {
                            }
                        }
                    }
                    2 -> { //2-->WeChat
                        LogUtils.e("--------微信支付-调起")
                        if (isWxAppInstalled()) {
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
                if (PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    jsSdkDownLoad(data)
                } else {
                    runOnUiThread {
                        AppLetTips().showDownLoadMediaTipsXpopup(this,data.url) {
                            jsSdkDownLoad(data)
                        }
                    }
                }
            }
            "payWay" -> { //唤起获取支付方式
                selectPay(data.callback)
            }
            "jumpWxMiniProgram" -> { //跳转微信小程序
             LogUtils.e("---------------------打开小程序")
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

}
