/*
 * Sets up a ResultBuilder for a string result: the success and empty-data handlers do nothing, and
 * a failure shows its message as a toast.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

internal object PostInfoCollectConfigurer : (ResultBuilder<String>) -> Unit {
    override fun invoke(builder: ResultBuilder<String>) {
        builder.apply {
            setOnSuccess { }
            // The string template turns a null message into the text "null" rather than passing
            // null on.
            setOnFailed { integer, s -> ToastUtils.showShortToast("$s") }
            setOnDataEmpty {}
        }
    }
}
