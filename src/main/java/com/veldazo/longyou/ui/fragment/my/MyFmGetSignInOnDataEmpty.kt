/*
 * An empty-data handler that discards its message and does nothing.
 */
package com.veldazo.longyou.ui.fragment.my

object MyFmGetSignInOnDataEmpty : (String?) -> Unit {
    override fun invoke(it: String?) {
    }
}
