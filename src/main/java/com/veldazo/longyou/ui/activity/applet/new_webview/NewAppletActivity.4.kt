package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.applet.AppLetRecordBean
import com.veldazo.longyou.ui.activity.applet.AppLetSizeBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GetPhoneMsg
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

class NewAppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    lateinit var binding: ActivityAppletBinding
    private var params = hashMapOf<String, Any>()
    val mGson: Gson = Gson()
    var clickCallback: String = ""

    var isH5LoadingWeb = false
    private var selectList = mutableListOf<LocalMedia>()
    var recordSaveCallback: String = ""
    private var isPauseRecorder = false
    private var getTimeCount = 0
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var partItem: MultipartBody.Part
    private lateinit var recordData: AppLetRecordBean
    private var webViewUrl = ""
    private var isClickType = ""
    var shareTitle = ""
    var shareText = ""
    var shareUrl = ""
    var shareImage = ""
    private var shareBitmapUrl = ""
    private var scanCallback = ""
    private var notShareTitle = ""
    private var timeCount = 0
    private var recordFiles = mutableListOf<File>()
    private var isOnEndCallback = ""
    private val partFileList = mutableListOf<MultipartBody.Part>()
    private var keyBorderCallback = ""

    override fun invoke(methodName: String) {

        LogUtils.e("-------JS参数:----$methodName")
        val user = mGson.fromJson(methodName, AppLetUserInfo::class.java)

        this.isClickType = user.methodName
        this.clickCallback = user.callback

        when (user.methodName) {
            // 分享
            "share" -> {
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
                    fetchUserToken(user,this@NewAppletActivity)
                }
            }
            //判断用户是否登录
            "isLogin" -> {
                // 生成返回的JSON字符串
                lifecycleScope.launch {
                    val jsonObject = JSONObject()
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
                val payWay = user.type.toString().toDouble().toInt()
                LogUtils.e("--------------支付type:"+payWay)
                // 支付宝支付
                if (payWay == 1) {
                    if (checkAliPayInstalled()) {
                        LogUtils.e("--------支付宝支付-调起")
                        LogUtils.e("--------订单id:" + user.alipayOrderNo)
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
                if (!ListUtils.isEmpty(user.channelClassId)){
                    data.putExtra("ChannelClassId", user.channelClassId.toString())
                }
                if (!ListUtils.isEmpty(user.channelClassId)){
                    data.putExtra("ChannelClassName", user.channelClassName.toString())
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
                try {
                    appUnCollect(user.resourceId)
                }catch (e:Exception){
                }
            }
            // 下载文件
            "downloadFile"->{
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
                    jumpCode(user,this@NewAppletActivity)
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
                    jsonObject.put("isGrey",MkvConfig.appBjStatus.decodeString("isGrey").toBoolean())
                    val jsonString = "${clickCallback}(${jsonObject})"
                    binding.appLetWeb.loadUrl("javascript:$jsonString")
                }

            }

            "jumpWxMiniProgram"->{
                LogUtils.e("---------------------打开小程序")
                if (isWxAppInstalled()){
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
                val record = mGson.fromJson(methodName, AppLetRecordBean::class.java)
                recordData = record
                when(record.type){
                    // 设置结束时的逻辑
                    "onEnd"->{
                        LogUtils.e("---------监听设置的录音时间结束方式")
                        isOnEndCallback = user.callback
                    }
                    // 开始录音
                    "start"->{
                        LogUtils.e("---------普通录音方式")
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
                        isOnEndCallback = user.callback
                        stopRecord()
                    }
                    // 保存录音文件
                    "save"->{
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
                        isPauseRecorder = false
                    }

                    "onPlayEnd"->{
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }
                }
            }
        }

    }

}
