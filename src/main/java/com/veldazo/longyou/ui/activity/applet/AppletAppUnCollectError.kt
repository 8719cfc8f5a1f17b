/*
 * On uncollect failure, logs an error line and sends the activity's clickCallback a JSON object
 * with code 400 and the message.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.utils.LogUtils

import org.json.JSONObject

internal class AppletAppUnCollectError(
    private val activity: AppletActivity
) : (Int?, String?) -> Unit {
    override fun invoke(it: Int?, message: String?) {
        LogUtils.e("--------失败")
        val info = JSONObject()
        info.put("code", 400)
        // A null message leaves this key out, because org.json put removes it.
        info.put("message", message)
        val callbackFun = activity.clickCallback + "($info)"
        activity.binding.appLetWeb.loadUrl("javascript:$callbackFun")
    }

}
