/*
 * Callback for an empty result; it takes no action at all.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object UnHelpEmptyHandler: (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
