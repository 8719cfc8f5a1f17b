/*
 * On user-message success, logs the phone and maps the UserMessageBean into an
 * AppLetUserMessageBean with code 200. It then passes the Gson JSON to the named page callback
 * through a javascript: URL in the activity's web view.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.utils.LogUtils

internal class AppletGetUserMessageSuccess(
    private val activity: AppletActivity,
    private val callbackFun: String
) : (UserMessageBean?) -> Unit {
    override fun invoke(it: UserMessageBean?) {
        // Runs before the null check, so a null result logs the text null.
        LogUtils.e("----------------获取用户信息" + it?.phone)
        // A null result stops here and the page is never called.
        it ?: return
        // Field names change on the way: id to userId, nickname to userName, phone to mobile,
        // is_authorized to isAuth, origin_id to originId.
        val callback = "$callbackFun(${
            activity.mGson.toJson(
                AppLetUserMessageBean(
                    userId = it.id,
                    userName = it.nickname,
                    code = 200,
                    mobile = it.phone,
                    isAuth = it.is_authorized,
                    avatar = it.avatar,
                    originId = it.origin_id
                )
            )
        })"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")

    }

}
