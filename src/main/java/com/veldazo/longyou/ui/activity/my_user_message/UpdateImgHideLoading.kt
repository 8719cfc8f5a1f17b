/*
 * Completion callback for the image upload that hides the activity's loading indicator.
 */
package com.veldazo.longyou.ui.activity.my_user_message

internal class UpdateImgHideLoading(
    private val activity: UserMessageActivity
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
