/*
 * Toasts the failure message as received, which may be null; the numeric code is not used.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import unnamed.ToastUtils

internal object AskForHelpFailedCallback : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShortToast(message)
    }
}
