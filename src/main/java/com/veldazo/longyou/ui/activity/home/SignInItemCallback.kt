/*
 * Saves the received sign-in item as Gson JSON under SQLUserMessage. When the user profile reports
 * unread messages, it also refreshes the last nav bar item with the pushRead payload.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.utils.ListUtils

internal class SignInItemCallback(private val activity: HomeActivity) : (SignInBeanItem?) -> Unit {
    override fun invoke(data: SignInBeanItem?) {
        val json = activity.mGson.toJson(data)
        activity.localData.putLocalData(LocalData("SQLUserMessage", json.toString()))  //修改登录信息重新存储
        // The refresh needs unread to be above zero; for example, 3 triggers it and 0 does not.
        if (!ListUtils.isEmpty(data?.user_profile) && data?.user_profile?.unread?.toInt()!! > 0) {  //用于刷新我的页-卡布局--PUSH推送消息红点
            activity.barAdapter.notifyItemChanged(activity.navBarData.size - 1, "pushRead")
        }
    }
}
