/*
 * Suspend block that ignores its CoroutineScope and asks the activity to download url into its
 * fileDir under fileName.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import kotlinx.coroutines.CoroutineScope

class ShouldOverrideDownloadTask(private val activity: NewsDetailsActivity, private val url: String, private val fileName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.downLoadFile(
            url,
            activity.fileDir,
            fileName
        )
    }
}
