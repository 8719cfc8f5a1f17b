/*
 * Reports a collect success to the web page by Gson-serializing a code-200 bean and calling the
 * activity's stored clickCallback.
 */
package com.veldazo.longyou.ui.activity.applet

internal class AppletAppCollectSuccess(private val activity: AppletActivity) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result becomes the text "null" here.
        val info = AppLetCollectBean(
            code = 200,
            data = result.toString()
        )
        val json = activity.mGson.toJson(info)
        val callbackFun = activity.clickCallback + "($json)"
        activity.binding.appLetWeb.loadUrl("javascript:$callbackFun")
    }
}
