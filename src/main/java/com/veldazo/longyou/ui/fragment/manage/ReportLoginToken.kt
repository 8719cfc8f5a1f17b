/*
 * Sends the stored token to the page's JavaScript callback as JSON: code 200 with the token, or
 * code 400 with an empty token.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import org.json.JSONObject

// 向网页回传登录 token
internal suspend fun ManageFm.reportLoginToken(
    userMessageBean: AppLetUserInfo
) {
    val obj = JSONObject()
    // toString() makes a null token "null".
    val token = MkvConfig.loginMsg.decodeString("token").toString()
    if (token != "null") {
        obj.put("code", 200)
        obj.put("token", token)
    } else {
        obj.put("code", 400)
        obj.put("token", "")
    }

    val jsCode = "${userMessageBean.callback}($obj)"

    binding.webView.loadUrl("javascript:$jsCode")
}
