/*
 * Fills a string request's ResultBuilder with the IsCommon callbacks, which only log success,
 * failure and empty results and do nothing on completion.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.network.help.ResultBuilder

object IsCommon : (ResultBuilder<String>) -> Unit {
    override fun invoke(launchAndCollect: ResultBuilder<String>) {
        launchAndCollect.onSuccess = IsCommonSuccess
        launchAndCollect.onFailed = IsCommonFailed
        launchAndCollect.onDataEmpty = IsCommonEmpty
        launchAndCollect.onComplete = IsCommonComplete
    }
}
