/*
 * One-argument handler that does nothing with the String it receives.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

internal object AppUnCollectIgnore : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
