/*
 * Success callback that wraps the result in an AppLetCollectBean with code 200 and sends its Gson
 * JSON to the page function held in the activity's clickCallback.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.ui.activity.applet.AppLetCollectBean

internal class AppCollectSuccessCallback(private val activity: NewAppletActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null result becomes the text "null" through toString.
        val bean = AppLetCollectBean(200, p1.toString())
        val jsonData = activity.mGson.toJson(bean)
        // Read at invoke time, so the value the activity holds then is used.
        val callback = activity.clickCallback
        if (!isCallbackName(callback)) return
        val code = callback + "(" + jsonData + ")"
        activity.binding.appLetWeb.loadUrl("javascript:$code")
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
