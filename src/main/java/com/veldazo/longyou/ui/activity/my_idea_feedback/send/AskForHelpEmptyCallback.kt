/*
 * Shows the given message as a short toast, then finishes the activity that hosts the given
 * SendIdeaFm.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import unnamed.ToastUtils

internal class AskForHelpEmptyCallback(private val fragment: SendIdeaFm) :
    (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtils.showShortToast(message)
        fragment.requireActivity().finish()
    }
}
