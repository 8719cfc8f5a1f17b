/*
 * Success callback that serializes a non-null result with Gson, logs both the JSON and the
 * finished script, then runs callbackFun with it in the web view.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.utils.LogUtils

internal class ArticleLikeReadingSuccess(private val activity: NewAppletActivity,
                                         private val callbackFun: String) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // If the result is null or the name is rejected, both the logging and the call are
        // skipped.
        if (p1 != null && isCallbackName(callbackFun)) {
            val json = activity.mGson.toJson(p1)
            LogUtils.e("------------------------$json")
            val code = callbackFun + "(" + json + ")"
            LogUtils.e("------------------------$code")
            activity.binding.appLetWeb.loadUrl("javascript:$code")
        }
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
