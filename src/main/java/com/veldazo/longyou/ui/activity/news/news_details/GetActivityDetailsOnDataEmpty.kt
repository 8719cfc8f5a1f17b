/*
 * Ignores an empty activity-details result and discards the message argument.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object GetActivityDetailsOnDataEmpty : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
