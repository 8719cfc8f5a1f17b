/*
 * Callback that hides the send activity's loading indicator when it is invoked.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

internal class HideLoadingCallback(
    private val activity: SendMessageActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }

}
