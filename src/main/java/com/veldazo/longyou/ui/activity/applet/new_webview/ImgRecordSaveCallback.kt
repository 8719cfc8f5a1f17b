/*
 * Handles the result of a saved record upload. It reports the last file's preview URL to the web
 * page's pending JavaScript callback, then clears that callback and posts an info-collect event.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.utils.LogUtils

internal class ImgRecordSaveCallback(
    private val activity: NewAppletActivity
) : Function1<List<FileResultDataBean>?, Unit> {
    override operator fun invoke(viewData: List<FileResultDataBean>?) {
        var url = ""
        // Only the last item's preview is kept, and a null or empty list leaves url empty while
        // still reporting code 200.
        viewData?.forEach {
            url = it.preview
        }
        val recordSaveData = "{\"code\":200,\"url\":\"$url\"}"
        activity.binding.appLetWeb.loadUrl("javascript:${activity.recordSaveCallback}($recordSaveData)")
        LogUtils.e("------------回调数据：$recordSaveData")
        // Cleared once used, so a later result finds no pending callback name.
        activity.recordSaveCallback = ""
        activity.postInfoCollect("imgVideo")
    }
}
