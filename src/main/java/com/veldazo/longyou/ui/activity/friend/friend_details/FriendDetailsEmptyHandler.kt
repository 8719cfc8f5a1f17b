/*
 * No-op callback that accepts a method name and does nothing.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 空实现回调（单例）
 */
object FriendDetailsNetBeforeHandler : (String) -> Unit {

    override fun invoke(method: String) {}
}
