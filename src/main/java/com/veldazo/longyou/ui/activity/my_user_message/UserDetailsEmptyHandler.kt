/*
 * Empty-data callback for the user-details request; its body does nothing.
 */
package com.veldazo.longyou.ui.activity.my_user_message

internal object UserDetailsEmptyHandler : (String?) -> Unit {
    override fun invoke(message: String?) {
    }
}
