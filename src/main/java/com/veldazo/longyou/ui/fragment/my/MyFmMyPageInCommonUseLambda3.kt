package com.veldazo.longyou.ui.fragment.my

/**
 * Takes no input and does nothing.
 */
object MyFmMyPageInCommonUseLambda3 : () -> Unit {
    override fun invoke() {
    }
}
