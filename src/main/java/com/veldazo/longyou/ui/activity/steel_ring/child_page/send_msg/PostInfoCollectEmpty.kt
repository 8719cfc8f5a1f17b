/*
 * Empty-data handler for the info-collect request; it does nothing.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

/**
 * 信息搜集
 */
internal object PostInfoCollectEmpty : Function1<String?, Unit> {
    override fun invoke(message: String?) {
    }
}
