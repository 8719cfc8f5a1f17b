/*
 * Ignores the string it receives, posts true on the refreshLifeTabData bus channel, then finishes
 * the SendMessageActivity it was built with.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import com.jeremyliao.liveeventbus.LiveEventBus

class UpdateLifeSquareSuccessCallback(  private val activity: SendMessageActivity) : (@ParameterName(name = "data") String) -> Unit{
    override fun invoke(p1: String) {//刷新生活圈页面
        LiveEventBus.get<Boolean>("refreshLifeTabData").post(true)
        // Finishing comes after the post, so the event is sent before the screen closes.
        activity.finish()
    }
}
