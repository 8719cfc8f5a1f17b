/*
 * Success handler for the post request. When ListUtils does not treat the returned bean as empty,
 * it shows a points toast with bean.point, posts true to refreshLifeTabData and finishes the
 * activity. Otherwise nothing happens and the activity stays open.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.utils.ListUtils

import unnamed.ToastUtils

internal class SendLifeSquareSuccess(private val activity: SendMessageActivity) :
    Function1<SendCommentBean?, Unit> {
    override fun invoke(bean: SendCommentBean?) {
        if (!ListUtils.isEmpty(bean)) {
            ToastUtils.showIntegral(
                activity,
                "信息发布成功 积分+${bean?.point}"
            )
            //刷新生活圈数据
            LiveEventBus.get<Boolean>("refreshLifeTabData").post(true)
            activity.finish()
        }
    }

}
