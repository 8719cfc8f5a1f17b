/*
 * Calls the page's JavaScript callback with a JSON login flag built from the stored token, e.g.
 * callback({"code":200,"isLogin":true}), and logs the call.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.utils.LogUtils
import org.json.JSONObject

// 向网页回传登录状态
internal suspend fun ManageFm.reportLoginStatus(
    userMessageBean: AppLetUserInfo
) {
    val obj = JSONObject()
    val token = MkvConfig.loginMsg.decodeString("token").toString()
    // toString() turns a null token into the text "null", so comparing against that string marks
    // the logged-out case.
    if (token != "null") {
        obj.put("code", 200)
        obj.put("isLogin", true)
    } else {
        obj.put("code", 400)
        obj.put("isLogin", false)
    }

    val jsCode = "${userMessageBean.callback}($obj)"

    binding.webView.loadUrl("javascript:$jsCode")

    LogUtils.e("---------------------是否登录:$jsCode")
}
