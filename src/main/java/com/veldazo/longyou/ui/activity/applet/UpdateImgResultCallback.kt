/*
 * Answers the web view's pending JavaScript callback with a code-200 JSON carrying a url. It then
 * clears that callback name and posts an "imgVideo" collection event.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.utils.LogUtils
import org.json.JSONObject

internal class UpdateImgResultCallback(private val activity: AppletActivity) :
    Function1<List<FileResultDataBean>?, Unit> {

    override fun invoke(dataList: List<FileResultDataBean>?) {
        var json = ""
        dataList?.let { list ->
            for (data in list) {
                // Each pass overwrites json, so previews [a, b] yield b, and a null or empty list
                // sends "".
                json = data.preview
            }
        }
        val jsonObj = JSONObject()
            .put("code", 200)
            .put("url", json)
            .toString()
        activity.binding.appLetWeb.loadUrl("javascript:" + activity.recordSaveCallback + "(" + jsonObj + ")")
        LogUtils.e("------------回调数据：$jsonObj")
        activity.recordSaveCallback = ""
        activity.postInfoCollect("imgVideo")
    }
}
