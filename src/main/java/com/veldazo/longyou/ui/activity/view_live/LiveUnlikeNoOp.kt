/*
 * Success callback for an unlike request that does nothing with the response.
 */
package com.veldazo.longyou.ui.activity.view_live

/** 取消点赞回调，空操作。*/
class LiveUnlikeNoOp : (String) -> Unit {
    override fun invoke(s: String) {}
}
