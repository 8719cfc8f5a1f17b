/*
 * Callback whose invocation just calls hideLoading on the held AppletActivity.
 */
package com.veldazo.longyou.ui.activity.applet

internal class HideLoadingCallback(private val activity: AppletActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
