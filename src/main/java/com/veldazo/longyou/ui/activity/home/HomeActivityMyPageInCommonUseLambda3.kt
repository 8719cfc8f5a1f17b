package com.veldazo.longyou.ui.activity.home

internal object HomeActivityMyPageInCommonUseLambda3 : () -> Unit {

    /**
     * Takes no arguments and does nothing. Calling it has no effect.
     */
    override fun invoke() {
    }
}
