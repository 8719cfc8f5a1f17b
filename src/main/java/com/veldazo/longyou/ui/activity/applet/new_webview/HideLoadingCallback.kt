/*
 * Wraps the activity's hideLoading call as a no-argument function so it can be passed as a
 * callback.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

internal class HideLoadingCallback(
    private val activity: NewAppletActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.hideLoading()
    }
}
