/*
 * Ignores the string passed when a like response has no data.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

object LikeEmptyHandler : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
