/*
 * Passes a non-null JS SDK result, Gson-serialized as is, to the named page callback; a null
 * result sends nothing.
 */
package com.veldazo.longyou.ui.activity.applet

internal class AppletGetApiJsSdkMsgSuccess(
    private val activity: AppletActivity, private val callbackFun: String
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        result ?: return
        val callback = "$callbackFun(${activity.mGson.toJson(result)})"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")
    }
}
