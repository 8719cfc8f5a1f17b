/*
 * A function object that takes a Throwable and discards it without logging or rethrowing it.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityMyPageInCommonUseOnError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
    }
}
