package com.veldazo.longyou.ui.activity.applet

import android.media.MediaRecorder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    private lateinit var binding: ActivityAppletBinding
    private var timeCount = 0
    private var isRecording = false
    private lateinit var mRecorder: MediaRecorder
    private var getTimeCount = 0 // 录音时长
    private var isOnEndCallback = "" //录音完成是否回调
    private val mGson = Gson()
    private var selectList: MutableList<LocalMedia> = ArrayList()
    private val files = ArrayList<File>()
    private val imgBase = ArrayList<String>()
    private var clickCallback = ""


    /**
     * 停止录音
     */
    private fun stopRecord() {
        mRecorder.run {
            try {
                isRecording = false
                mRecorder.stop()
                mRecorder.reset()
            } catch (e: Exception) {
                isRecording = false
                mRecorder.stop()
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
        launchAndCollect({ getMViewModel().getUserMessageJSSDK() }) {
            setOnSuccess(getUserMessageOnSuccess(this@AppletActivity, callbackFun))
            setOnFailed(getUserMessageOnFailed())
            setOnDataEmpty(
                getUserMessageOnDataEmpty(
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
        launchAndCollect({ getMViewModel().getApiJsSdkMsg() }) {
            setOnSuccess(getApiJsSdkMsgOnSuccess(this@AppletActivity, callbackFun))
            setOnFailed(getApiJsSdkMsgOnFailed())
            setOnDataEmpty(
                getApiJsSdkMsgOnDataEmpty(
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
        launchAndCollect({ getMViewModel().getArticleLikeReading(id) }) {
            setOnSuccess(getArticleLikeReadingOnSuccess(this@AppletActivity, callbackFun))
            setOnFailed(getArticleLikeReadingOnFailed())
            setOnDataEmpty(
                getArticleLikeReadingOnDataEmpty(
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
        launchAndCollect({ getMViewModel().getUserArea() }) {
            setOnSuccess(getUserAreaOnSuccess(this@AppletActivity, callbackFun))
            setOnFailed(getUserAreaOnFailed())
            setOnDataEmpty(
                getUserAreaOnDataEmpty(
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
        PictureSelector.create(this).openGallery(
            if (type == "img")
                SelectMimeType.ofImage()
            else
                SelectMimeType.ofVideo()
        ).setImageEngine(
            GlideEngine.createGlideEngine()
        ).setMaxSelectNum(size).setSelectedData(selectList).isPreviewImage(true).setMinSelectNum(1)
            .setImageSpanCount(3).isSelectZoomAnim(true)
            .forResult(selectPhoneImgResultListener(type, selectList, this))
    }

    /**
     * 图片压缩
     *
     * @param path String
     */
    private fun luBanImg(path: String) {
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(index: Int, compressFile: File?) {
                LogUtils.e("-----------是否是文件----${compressFile?.isFile}")
                LogUtils.e("------------压缩成功--文件大小-${compressFile?.let { FileUtils.getFileSize(it) }}")
                files.add(File(compressFile?.path))
                imgBase.add(Base64Util.encodeBase64File(compressFile?.path))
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

}
