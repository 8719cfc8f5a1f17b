/*
 * Callback for an empty second-level comment result; it does nothing.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object TwoCommentEmptyHandler: (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
