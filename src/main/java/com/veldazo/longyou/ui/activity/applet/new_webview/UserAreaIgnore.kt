/*
 * Two-argument handler that does nothing with the Int and String it receives.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

internal object UserAreaIgnore : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {

    }
}
