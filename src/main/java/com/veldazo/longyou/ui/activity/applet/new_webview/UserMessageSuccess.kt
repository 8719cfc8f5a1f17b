/*
 * Success callback that logs the phone number and maps a non-null UserMessageBean into an
 * AppLetUserMessageBean with code 200. It passes that bean's Gson JSON to callbackFun in the web
 * view.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserMessageBean
import com.veldazo.longyou.utils.LogUtils

internal class UserMessageSuccess(private val activity: NewAppletActivity, private val callbackFun: String) : (UserMessageBean?) -> Unit {
    override fun invoke(p1: UserMessageBean?) {
        // Logged before the null check; a null bean logs the text "null".
        LogUtils.e("----------------获取用户信息" + p1?.phone)
        if (p1 != null && isCallbackName(callbackFun)) {
            // Renames fields for the page: id to userId, nickname to userName, phone to mobile,
            // is_authorized to isAuth, origin_id to originId.
            val bean = AppLetUserMessageBean(
                userId = p1.id,
                userName = p1.nickname,
                code = 200,
                mobile = p1.phone,
                isAuth = p1.is_authorized,
                avatar = p1.avatar,
                originId = p1.origin_id
            )
            val jsonData = activity.mGson.toJson(bean)
            val code = "$callbackFun($jsonData)"
            activity.binding.appLetWeb.loadUrl("javascript:$code")
        }
    }
}

/**
 * For example, app.onUser passes, while "on User" or "f()" fails, so no script is loaded.
 */
private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
