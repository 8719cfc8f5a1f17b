/*
 * Error callback: wraps the message as a code-400 JSON object under "msg" and runs callbackFun
 * with it in the activity's web view.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import org.json.JSONObject

internal class ArticleLikeReadingError(private val callbackFun: String, private val activity: NewAppletActivity) : (
        String?) -> Unit {
    override fun invoke(p1: String?) {
        val errorBean = JSONObject()
        errorBean.put("code", 400)
        errorBean.put("msg", p1)
        if (!isCallbackName(callbackFun)) return
        // Example: callbackFun "onLike" and message "busy" give onLike({"code":400,"msg":"busy"}).
        val code = callbackFun + "(" + errorBean + ")"
        activity.binding.appLetWeb.loadUrl("javascript:$code")
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
