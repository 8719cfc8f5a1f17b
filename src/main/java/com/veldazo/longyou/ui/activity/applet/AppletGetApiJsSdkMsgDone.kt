/*
 * JS SDK request completion handler; it ignores its arguments entirely.
 */
package com.veldazo.longyou.ui.activity.applet

internal object AppletGetApiJsSdkMsgDone : (Int?, String?) -> Unit {
    override fun invoke(it: Int?, message: String?) {

    }

}
