/*
 * Ignores the string passed when an unlike response has no data.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

object UnlikeEmptyHandler : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
