/*
 * User-area completion handler; it ignores its arguments entirely.
 */
package com.veldazo.longyou.ui.activity.applet

internal object AppletGetUserAreaDone : (Int?, String?) -> Unit {
    override fun invoke(it: Int?, message: String?) {
    }

}
