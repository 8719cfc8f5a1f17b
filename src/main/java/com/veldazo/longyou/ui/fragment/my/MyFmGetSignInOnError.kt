/*
 * An error handler that receives the throwable and does nothing with it.
 */
package com.veldazo.longyou.ui.fragment.my

object MyFmGetSignInOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
