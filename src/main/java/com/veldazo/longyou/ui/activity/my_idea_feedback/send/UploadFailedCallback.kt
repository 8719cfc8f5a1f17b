/*
 * Toasts the upload failure message; toString turns a null message into the text "null".
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import unnamed.ToastUtils

internal object UploadFailedCallback : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShortToast(message.toString())
    }
}
