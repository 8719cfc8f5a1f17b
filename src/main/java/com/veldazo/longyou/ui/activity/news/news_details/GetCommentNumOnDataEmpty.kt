/*
 * Empty-result callback for the comment count; it ignores its argument and does nothing.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object GetCommentNumOnDataEmpty : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
