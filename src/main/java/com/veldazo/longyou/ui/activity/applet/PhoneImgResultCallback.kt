/*
 * Receives the media picker's result and passes the picks back to AppletActivity according to
 * type. With "img", each selected real path goes to luBanImg. With "video", the files are
 * Base64-encoded on a worker thread, then added to the activity's files and imgBase lists on the
 * UI thread and reported through the JavaScript function named by clickCallback. Other type values
 * do nothing.
 */
package com.veldazo.longyou.ui.activity.applet

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.utils.LogUtils
import java.io.File
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

internal class PhoneImgResultCallback(
    private val type: String,
    private val selectList: MutableList<LocalMedia>,
    private val activity: AppletActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (type == "img") {
            // Both branches clear the shared list and the activity's lists first, so each pick
            // replaces the previous one rather than adding to it.
            selectList.clear()
            activity.files.clear()
            activity.imgBase.clear()
            result?.let { selectList.addAll(it) }
            for (i in selectList.indices) {
                val picPath = selectList[i].realPath
                activity.luBanImg(picPath)
            }
        } else if (type == "video") {
            LogUtils.e("--------" + "选择了视频文件:")
            selectList.clear()
            activity.files.clear()
            activity.imgBase.clear()
            result?.let { selectList.addAll(it) }
            val picked = selectList.map { File(it.realPath) }
            Thread {
            // Reading and encoding stay off the main thread, and imgBase entries line up with
            // files by index.
            val encoded = picked.map { Base64.getEncoder().encodeToString(it.readBytes()) }
            activity.runOnUiThread {
                activity.files.addAll(picked)
                activity.imgBase.addAll(encoded)
                val jsonObj = JSONObject()
                jsonObj.put("code", 200)
                val array = JSONArray()
                for (file in activity.files) {
                    val jsonO = JSONObject()
                    jsonO.put("address", file)
                    array.put(jsonO)
                }
                jsonObj.put("data", array)
                jsonObj.put("message", "成功")
                LogUtils.e("------传递的数据----$jsonObj")
                activity.binding.appLetWeb.loadUrl("javascript:" + activity.clickCallback + "(" + jsonObj + ")")
            }
            }.start()
        }
    }

    override fun onCancel() {
        LogUtils.e("---取消图片选择---")
    }
}
