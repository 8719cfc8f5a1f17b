/*
 * On uncollect success, ignores the result and calls the activity's clickCallback with fixed JSON:
 * code 200 and a success message.
 */
package com.veldazo.longyou.ui.activity.applet

import org.json.JSONObject

internal class AppletAppUnCollectSuccess(
    private val activity: AppletActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        val info = JSONObject()
        info.put("code", 200)
        info.put("message", "操作成功")
        val callbackFun = activity.clickCallback + "($info)"
        activity.binding.appLetWeb.loadUrl("javascript:$callbackFun")
    }

}
