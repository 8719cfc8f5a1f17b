/*
 * Shows a fixed success toast and finishes the held activity; the string is unused.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import unnamed.ToastUtils

class UpdateUserMessageSuccess(private val activity: UserMessageActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        ToastUtils.showShortToast("修改成功")
        activity.finish()
    }
}
