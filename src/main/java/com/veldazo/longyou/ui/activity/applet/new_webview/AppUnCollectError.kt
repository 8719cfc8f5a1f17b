/*
 * Error callback that logs, builds a code-400 object with the second argument under "message", and
 * passes it to the page function in the activity's clickCallback.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.utils.LogUtils
import org.json.JSONObject

internal class AppUnCollectError(private val activity: NewAppletActivity) : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {

        LogUtils.e("--------失败")
        val bean = JSONObject()
        bean.put("code", 400)
        // If the message is null, org.json drops the key, which leaves {"code":400}.
        bean.put("message", p2)
        val callback = activity.clickCallback
        if (!isCallbackName(callback)) return
        val code = callback + "(" + bean + ")"
        activity.binding.appLetWeb.loadUrl("javascript:$code")

    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
