/*
 * A two-argument function that ignores both values and does nothing.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

object UserMessageNoOpCallback: (Int?, String?) -> Unit {
    override operator fun invoke(acountName: Int?, bankCardNum: String?) {
    }
}
