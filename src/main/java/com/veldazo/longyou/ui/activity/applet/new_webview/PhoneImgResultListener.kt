/*
 * Receives the picture selector's result and hands it to the applet page. For "img", each picked
 * path goes to the activity's luBanImg one at a time. For "video", the files are Base64-encoded on
 * a worker thread; back on the UI thread they are stored in the activity's files and imgBase lists
 * and reported as JSON to the page's clickCallback. Both branches first reset selectList and the
 * two activity lists, so each result replaces the previous selection. Any other type value is
 * ignored.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.utils.LogUtils
import java.io.File
import java.util.ArrayList
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

internal class PhoneImgResultListener(
    private val type: String,
    private val selectList: MutableList<LocalMedia>,
    private val activity: NewAppletActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        when (type) {
            "img" -> {
                selectList.clear()
                activity.files.clear()
                activity.imgBase.clear()
                // A null result leaves the selection empty, so no image reaches luBanImg.
                if (result != null) {
                    selectList.addAll(result)
                }
                for (i in selectList.indices) {
                    val realPath = selectList[i].realPath
                    activity.luBanImg(realPath)
                }
            }

            "video" -> {
                LogUtils.e("--------选择了视频文件:")

                selectList.clear()
                activity.files.clear()
                activity.imgBase.clear()
                if (result != null) {
                    selectList.addAll(result)
                }

                // The File list is taken before the thread starts, so the worker never reads
                // selectList.
                val picked = selectList.map { File(it.realPath) }
                Thread {
                // Reads each whole file into memory to encode it, off the UI thread. imgBase is not
                // part of the JSON sent below.
                val encoded = picked.map { Base64.getEncoder().encodeToString(it.readBytes()) }
                // The activity lists and the WebView are touched only inside this UI-thread block.
                activity.runOnUiThread {
                    activity.files.addAll(picked)
                    activity.imgBase.addAll(encoded)

                    val dataObject = JSONObject()
                    dataObject.put("code", 200)

                    val dataJsonArray = JSONArray()
                    // With a null or empty result this still sends code 200 with an empty data
                    // array.
                    activity.files.forEach {
                        val item = JSONObject()
                        item.put("address", it)
                        dataJsonArray.put(item)
                    }
                    dataObject.put("data", dataJsonArray)
                    dataObject.put("message", "成功")
                    LogUtils.e("------传递的数据----$dataObject")
                    activity.binding.appLetWeb.loadUrl("javascript:${activity.clickCallback}(${dataObject})")
                }
                }.start()
            }
        }
    }

    override fun onCancel() {
        LogUtils.e("---取消图片选择---")
    }
}
