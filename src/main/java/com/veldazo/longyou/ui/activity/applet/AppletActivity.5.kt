package com.veldazo.longyou.ui.activity.applet

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.format.DateFormat
import com.alipay.sdk.app.PayTask
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONObject
import unnamed.ToastUtils
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    lateinit var binding: ActivityAppletBinding
    private var isPauseRecorder=false
    private var isRecording = false
    private lateinit var mRecorder : MediaRecorder
    private lateinit var mediaPlayer : MediaPlayer
    private var timeThread : Thread?=null
    lateinit var shareTitle: String
    lateinit var shareText: String
    lateinit var shareUrl: String
    lateinit var shareImage: String
    private lateinit var shareBitmapUrl: String
    private var notShareTitle: String = ""
    private lateinit var fileName: String
    private var filePath: String = ""
    private var audioSaveDir: String = ""
    private var SDK_PAY_FLAG = 0
    private var positionCallback: String? = null
    private lateinit var mHandler: Handler
    private var isPlayAutoCallback :String = ""


    //        setTitle
    private fun setTitleFromUserInfo(userInfo: AppLetUserInfo) {
        //设置标题
        binding.topView.topMiddleTv.text = userInfo.title
    }

    //        getLoctionInfo
    private fun positionCallback(userInfo: AppLetUserInfo) {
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
            shareTitle=notShareTitle
        }else{
            userInfo.title?.let {
                shareTitle=it
            }
        }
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
        val map = alipay.payV2(data.alipayOrderNo,true)
        val message = Message()
        message.what = SDK_PAY_FLAG
        message.obj = map
        mHandler.handleMessage(message)
    }

    //        alipayErr
    private fun alipayErr() {
        //客户端没有安装支付宝，请先安装支付宝
        ToastUtils.showShortToast("请先安装支付宝")
    }

    //        能下载本地图片
    private fun downLoadNativeImage(userInfo: AppLetUserInfo) {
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
                        AppletTipListener()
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

    private fun downloadFileName(name: String?): String? = name?.let { File(it).name }

    @Throws(IOException::class)
    private fun recorderPlay(url: String) {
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
            if (!ListUtils.isEmpty(isPlayAutoCallback)) {
                isPlayAutoCallback=""
            }
        }

    }

    //是否开启权限
    private fun isPermissionX(): String {
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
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
        Thread(Runnable {
            countTime(filePath);
        }).also {
            timeThread = it
            it.start()
        }
    }
}
