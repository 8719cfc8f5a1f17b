/*
 * A shared no-op callback that ignores its nullable string argument.
 */
package com.veldazo.longyou.ui.activity.applet

internal object EmptyStringCallback : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
    }
}
