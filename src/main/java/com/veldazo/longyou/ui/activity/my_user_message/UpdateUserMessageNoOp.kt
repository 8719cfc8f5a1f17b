/*
 * Accepts a string result and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.my_user_message

object UpdateUserMessageNoOp : (String) -> Unit {
    override fun invoke(data: String) {

    }
}
