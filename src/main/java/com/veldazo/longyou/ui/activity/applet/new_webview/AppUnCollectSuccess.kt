/*
 * Success callback that ignores its argument and sends a fixed code-200 object with a fixed
 * message to the page function in the activity's clickCallback.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import org.json.JSONObject

internal class AppUnCollectSuccess(private val activity: NewAppletActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val bean = JSONObject()
        bean.put("code", 200)
        bean.put("message", "操作成功")
        val callback = activity.clickCallback
        if (!isCallbackName(callback)) return
        // With clickCallback "onCollect" the URL becomes
        // javascript:onCollect({"code":200,"message":...}).
        val code = callback + "(" + bean + ")"
        activity.binding.appLetWeb.loadUrl("javascript:$code")
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
