/*
 * Success callback that accepts a message string and performs no action.
 */
package com.veldazo.longyou.ui.activity.view_live

object FollowLyhOnSuccess : (String) -> Unit {
    override fun invoke(message: String) {

    }
}
