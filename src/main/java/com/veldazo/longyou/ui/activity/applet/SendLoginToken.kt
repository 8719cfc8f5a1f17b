/*
 * Passes the stored login token to a JavaScript callback named by the H5 page.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.configs.MkvConfig
import org.json.JSONObject

/**
 * 发送登录的token
 * @receiver AppletActivity
 */
private suspend fun AppletActivity.sendLoginToken(userInfo: AppLetUserInfo) {
    val callback = "${userInfo.callback}"
    // Only dotted identifier names such as app.onToken are called; any other name returns without
    // touching the WebView.
    if (!callback.matches(Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*"))) return
    val jsonObject = JSONObject()
    // A missing token becomes the text "null" after toString(), which gives code 400 and an empty
    // token.
    if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
        jsonObject.put("code", 200)
        jsonObject.put("token", MkvConfig.loginMsg.decodeString("token").toString())
    } else {
        jsonObject.put("code", 400)
        jsonObject.put("token", "")
    }
    val jsData = "$callback($jsonObject)"
    binding.appLetWeb.loadUrl("javascript:$jsData")
}
