/*
 * Handles an empty-data result by calling getSignIn on the held MyFm and ignoring the message.
 */
package com.veldazo.longyou.ui.fragment.my

internal class MyFmClickSignInOnDataEmpty(private val fm: MyFm) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fm.getSignIn()
    }
}
