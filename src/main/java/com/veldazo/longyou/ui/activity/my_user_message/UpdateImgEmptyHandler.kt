/*
 * Empty-data callback for the image upload; its body does nothing.
 */
package com.veldazo.longyou.ui.activity.my_user_message

internal object UpdateImgEmptyHandler : (String?) -> Unit {
    override fun invoke(msg: String?) {
    }
}
