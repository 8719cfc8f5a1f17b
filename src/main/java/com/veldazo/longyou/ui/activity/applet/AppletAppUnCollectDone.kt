/*
 * Completion handler for uncollecting; it ignores its string and does nothing.
 */
package com.veldazo.longyou.ui.activity.applet

internal object AppletAppUnCollectDone : (String) -> Unit {
    override fun invoke(it: String) {

    }

}
