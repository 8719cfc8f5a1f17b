/*
 * Empty-result handler for the upload that ignores the message.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

internal object UploadEmptyCallback : (String) -> Unit {
    override fun invoke(message: String) {}
}
