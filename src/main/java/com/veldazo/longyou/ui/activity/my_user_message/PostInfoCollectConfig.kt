/*
 * Connects the result builder of the post-info request to its success, failure and empty-data
 * handlers, which are all singleton function objects.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import com.veldazo.longyou.network.help.ResultBuilder

internal object PostInfoCollectConfig : (ResultBuilder<String>) -> Unit {
    override fun invoke(builder: ResultBuilder<String>) {
        builder.setOnSuccess(PostInfoSuccessHandler)
        builder.setOnFailed(PostInfoFailToast)
        builder.setOnDataEmpty(PostInfoEmptyHandler)
    }
}
