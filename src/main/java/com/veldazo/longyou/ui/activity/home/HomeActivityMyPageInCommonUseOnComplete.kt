/*
 * A function object with no parameters whose invoke body is empty, so calling it has no effect.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityMyPageInCommonUseOnComplete : () -> Unit {

    override fun invoke() {
    }
}
