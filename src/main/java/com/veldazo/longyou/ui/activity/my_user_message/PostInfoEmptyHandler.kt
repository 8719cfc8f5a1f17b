/*
 * Empty-data callback for the post-info request; its body does nothing.
 */
package com.veldazo.longyou.ui.activity.my_user_message

internal object PostInfoEmptyHandler : (String?) -> Unit {
    override fun invoke(str: String?) {
    }
}
