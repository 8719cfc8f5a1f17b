/*
 * Success handler that receives the returned data string and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

internal object AskForHelpSuccessCallback : (String) -> Unit {
    override fun invoke(data: String) {}
}
