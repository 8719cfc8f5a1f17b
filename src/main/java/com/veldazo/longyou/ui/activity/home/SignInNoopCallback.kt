/*
 * No-argument callback whose invoke does nothing, for callers that require a handler.
 */
package com.veldazo.longyou.ui.activity.home

internal object SignInNoopCallback : () -> Unit {
    override fun invoke() {
    }
}
