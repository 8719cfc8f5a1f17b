package com.veldazo.longyou.ui.fragment.my

/**
 * Takes no input and does nothing.
 */
object MyFmGetSignInLambda4 : () -> Unit {
    override fun invoke() {
    }
}
