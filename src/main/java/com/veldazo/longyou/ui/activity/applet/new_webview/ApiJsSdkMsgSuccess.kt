/*
 * Success callback: serializes any non-null result with the activity's Gson and passes it to
 * callbackFun in the web view.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

internal class ApiJsSdkMsgSuccess(private val activity: NewAppletActivity, private val callbackFun: String) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // If the result is null or the name is not an identifier, the page gets no call.
        if (p1 != null && isCallbackName(callbackFun)) {
            val code = callbackFun + "(" + activity.mGson.toJson(p1) + ")"
            activity.binding.appLetWeb.loadUrl("javascript:$code")
        }
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
