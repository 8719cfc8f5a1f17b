/*
 * Success handler for the info-collect request; it ignores the result.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

/**
 * 信息搜集
 */
internal object PostInfoCollectSuccess : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
    }
}
