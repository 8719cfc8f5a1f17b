/*
 * Success handler for the feedback request that receives the returned string and ignores it.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

internal object IdeaFeedSuccessCallback : (String) -> Unit {
    override fun invoke(data: String) {}
}
