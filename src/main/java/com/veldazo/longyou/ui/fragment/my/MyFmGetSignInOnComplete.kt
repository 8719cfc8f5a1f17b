/*
 * A completion handler that takes no action when called.
 */
package com.veldazo.longyou.ui.fragment.my

object MyFmGetSignInOnComplete : () -> Unit {
    override fun invoke() {
    }
}
