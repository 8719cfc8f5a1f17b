/*
 * Handles an empty news-details result by doing nothing; the message is ignored.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object GetNewsDetailsEmpty : (String?) -> Unit {
    override fun invoke(message: String?) {
    }
}
