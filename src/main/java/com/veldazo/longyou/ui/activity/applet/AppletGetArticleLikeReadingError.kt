/*
 * Reports an article like-reading failure by calling the given callback name with JSON holding
 * code 400 and the error text under "msg".
 */
package com.veldazo.longyou.ui.activity.applet

import org.json.JSONObject

internal class AppletGetArticleLikeReadingError(
    private val callbackFun: String, private val activity: AppletActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        val info = JSONObject()
        info.put("code", 400)
        info.put("msg", it)
        val callback = "$callbackFun($info)"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")
    }
}
