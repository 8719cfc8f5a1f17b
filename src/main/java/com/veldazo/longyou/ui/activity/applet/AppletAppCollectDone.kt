/*
 * Completion handler for collecting; it ignores its string and does nothing.
 */
package com.veldazo.longyou.ui.activity.applet

internal object AppletAppCollectDone : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
