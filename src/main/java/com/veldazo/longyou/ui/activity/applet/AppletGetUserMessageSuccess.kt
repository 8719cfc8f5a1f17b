package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.utils.LogUtils

internal class AppletGetUserMessageSuccess(
    private val activity: AppletActivity,
    private val callbackFun: String
) : (UserMessageBean?) -> Unit {
    override fun invoke(it: UserMessageBean?) {
        LogUtils.e("----------------获取用户信息" + it?.phone)
        it ?: return
        val callback = "$callbackFun(${
            activity.mGson.toJson(
                AppLetUserMessageBean(
                    id = it.id,
                    nickname = it.nickname,
                    code = 200,
                    phone = it.phone,
                    is_authorized = it.is_authorized,
                    avatar = it.avatar,
                    origin_id = it.origin_id
                )
            )
        })"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")

    }

}
