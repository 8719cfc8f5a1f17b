/*
 * A no-argument callback that asks the given SendIdeaFm to hide its loading indicator.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

internal class HideLoadingCallback(private val fragment: SendIdeaFm) :
    Function0<Unit> {
    override fun invoke() {
        fragment.hideLoading()
    }
}
