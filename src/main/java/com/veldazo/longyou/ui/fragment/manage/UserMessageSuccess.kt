/*
 * Maps a non-null UserMessageBean to an AppLetUserMessageBean, with the constant 200 as its third
 * argument. It then sends the bean's Gson JSON to the page's named JavaScript callback.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserMessageBean
import com.veldazo.longyou.utils.LogUtils

class UserMessageSuccess(private val fm: ManageFm, private val callbackFun: String) : (UserMessageBean?) -> Unit {

    override fun invoke(data: UserMessageBean?) {
        // With null data, data?.phone logs "null", and no callback is sent to the page.
        LogUtils.e("----------------获取用户信息" + data?.phone)
        if (data != null) {
            val appLetUserBean = AppLetUserMessageBean(
                data.id,
                data.nickname,
                200,
                data.phone,
                data.is_authorized,
                data.avatar,
                data.origin_id,
            )
            val str = callbackFun + "(" + fm.mGson.toJson(appLetUserBean) + ")"
            fm.binding.webView.loadUrl("javascript:$str")
        }
    }
}
