/*
 * Delete-comment callback that ignores its response string and has no effect.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object DeleteCommentNoOpHandler : (String) -> Unit {
    override fun invoke(data: String) {
    }
}
