/*
 * Empty-data handler for the post request. It toasts the server message, then a published or
 * saved-to-drafts notice chosen by activity.isSend. It then posts true to the refreshLifeTabData
 * event and closes the activity.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import com.jeremyliao.liveeventbus.LiveEventBus

import unnamed.ToastUtils

internal class SendLifeSquareEmpty(private val activity: SendMessageActivity) :
    Function1<String?, Unit> {
    override fun invoke(message: String?) {
        ToastUtils.showShortToast(message)
        if (activity.isSend) {
            ToastUtils.showShortToast("已发布")
        } else {
            ToastUtils.showShortToast("已保存至草稿箱")
        }
        //刷新生活圈数据
        LiveEventBus.get<Boolean>("refreshLifeTabData").post(true)
        activity.finish()
    }
}
