/*
 * After device registration succeeds, this binds the given code as the device's push alias with
 * JPush, but only when no login token is stored.
 */
package com.veldazo.longyou.ui.activity.home

import cn.jpush.android.api.JPushInterface
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.LogUtils

internal class AddDeviceIdAlias(private val activity: HomeActivity, private val code: String) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        LogUtils.e("---------------------_注册设备接口调用成功，没有参数")
        // A missing token decodes to null, and toString turns that into the text "null", so both
        // checks are needed.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null" &&
            MkvConfig.loginMsg.decodeString("token").toString().isNotEmpty()) {
            LogUtils.e("----------------用户已登录，无需注册别名")
            return
        }
        JPushInterface.setAlias(activity, 1, code)
    }
}
