/*
 * Answers a page's JavaScript callback with a fixed user-message bean serialized by Gson, then
 * runs the call inside the applet WebView.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.ui.activity.applet.AppLetUserMessageBean
import org.json.JSONObject

class UserMessageJsCallback(
    private val activity: NewAppletActivity,
    private val callbackFun: String
): (String) -> Unit {
    override operator fun invoke(message: String) {
        // The incoming message is not used, so every call sends the same JSON.
        val json: String = activity.mGson.toJson(
            AppLetUserMessageBean(
                "",
                "",
                400,
                "",
                false,
                "",
                0
            )
        )
        val script = callbackScript(callbackFun, json)
        activity.binding.appLetWeb.loadUrl("javascript:$script")
    }
}

/**
 * Quotes the name as a JS string literal, splits it on dots and walks down from window, so
 * "app.onUser" calls window.app.onUser with window.app as this; argument is inserted as raw script
 * and must be a valid JS expression.
 */
private fun callbackScript(callback: String, argument: String): String =
    "(function(){var p=${JSONObject.quote(callback)}.split('.'),t=window,f=window;" +
        "for(var i=0;i<p.length;i++){t=f;f=f[p[i]];}f.call(t,$argument);})()"
