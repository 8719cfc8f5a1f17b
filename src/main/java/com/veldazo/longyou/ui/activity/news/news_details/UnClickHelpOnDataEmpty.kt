/*
 * Callback that takes a nullable string and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object UnClickHelpOnDataEmpty : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
