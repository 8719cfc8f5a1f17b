/*
 * Error callback that answers the page's area request with a code-400 AppLetAreaBean whose other
 * fields are zero or empty.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.ui.activity.applet.AppLetAreaBean

internal class UserAreaError(private val activity: NewAppletActivity, private val callbackFun: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val errorBean =
            AppLetAreaBean(
                0, "", "",
                "", "", "", "", 400
            )
        val jsonData = activity.mGson.toJson(errorBean)
        // If the name fails the identifier check, the page gets no answer at all.
        if (!isCallbackName(callbackFun)) return
        val code = "$callbackFun($jsonData)"

        activity.binding.appLetWeb.loadUrl("javascript:$code")
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
