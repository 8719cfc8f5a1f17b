package com.veldazo.longyou.ui.activity.applet.new_webview

import android.media.MediaRecorder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.RecorderBean
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class NewAppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    lateinit var binding: ActivityAppletBinding


    /**
     * 录音参数
     */

    private var getTimeCount = 0

    //录音状态
    private var isRecording = false

    //录音配置
    private lateinit var mRecorder: MediaRecorder

    val mGson = Gson()


    //上传图片集合
    private var selectList: List<LocalMedia> = ArrayList()

    var files: MutableList<File> = ArrayList()

    //base64图片
    var imgBase: MutableList<String> = ArrayList()

    var clickCallback: String = ""


    /**
     * 录音方法
     */

    //停止录音
    private fun stopRecord() {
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

    //录音时间
    private var timeCount: Int = 60 * 2

    private var isOnEndCallback: String = ""

    //统计时间
    private fun countTime(filePath: String) {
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

}
