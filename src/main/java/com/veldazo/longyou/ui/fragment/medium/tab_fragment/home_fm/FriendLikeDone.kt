/*
 * Takes a string and does nothing, as an empty completion callback.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

internal object FriendLikeDone : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
