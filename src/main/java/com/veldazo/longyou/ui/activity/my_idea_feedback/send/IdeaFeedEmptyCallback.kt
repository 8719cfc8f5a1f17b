/*
 * On an empty result, toasts a fixed thank-you text instead of the received message, then finishes
 * the fragment's host activity.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import unnamed.ToastUtils

internal class IdeaFeedEmptyCallback(private val fragment: SendIdeaFm) :
    (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtils.showShortToast("感谢你的建议与反馈")
        fragment.requireActivity().finish()
    }
}
