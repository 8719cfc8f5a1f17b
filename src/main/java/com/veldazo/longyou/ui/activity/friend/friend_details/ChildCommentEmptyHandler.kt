/*
 * Ignores the string passed when a child comment list comes back empty.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

object ChildCommentEmptyHandler : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
