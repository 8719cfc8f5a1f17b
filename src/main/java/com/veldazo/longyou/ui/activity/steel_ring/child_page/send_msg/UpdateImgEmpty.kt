/*
 * Empty-data handler for the image upload; it does nothing.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

internal object UpdateImgEmpty : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
    }
}
