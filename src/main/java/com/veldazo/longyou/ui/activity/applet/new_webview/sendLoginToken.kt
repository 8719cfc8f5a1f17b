/*
 * Sends the stored login token to a page's JavaScript callback: code 200 with the token, or code
 * 400 with an empty token.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import org.json.JSONObject

fun sendLoginToken(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    val jsonObject = JSONObject()
    // A null decode turns into "null" through toString, so a missing token and a stored "null"
    // string both take the 400 branch.
    if (MkvConfig.loginMsg.decodeString("token")
            .toString() != "null"
    )
    {
        jsonObject.put("code", 200)
        jsonObject.put(
            "token",
            MkvConfig.loginMsg.decodeString("token").toString()
        )
    }
    else
    {
        jsonObject.put("code", 400)
        jsonObject.put("token", "")
    }
    // The callback name comes from the applet request, and the JSON object is passed as a literal
    // argument.
    val script = callbackScript(userAppLetBean.callback.toString(), jsonObject.toString())
    activity.binding.appLetWeb.loadUrl("javascript:$script")
}

/**
 * The same helper as in UserMessageJsCallback, kept private to this file.
 */
private fun callbackScript(callback: String, argument: String): String =
    "(function(){var p=${JSONObject.quote(callback)}.split('.'),t=window,f=window;" +
        "for(var i=0;i<p.length;i++){t=f;f=f[p[i]];}f.call(t,$argument);})()"
