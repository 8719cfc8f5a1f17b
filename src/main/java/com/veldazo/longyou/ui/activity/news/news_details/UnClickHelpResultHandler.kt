/*
 * Configures a ResultBuilder by registering the UnClickHelp success, failure and empty-data
 * callbacks, each of which has an empty body.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.network.help.ResultBuilder

object UnClickHelpResultHandler : (ResultBuilder<String>) -> Unit{
    override fun invoke(helper: ResultBuilder<String>) {
        helper.setOnSuccess(UnClickHelpOnSuccess)
        helper.setOnFailed(UnClickHelpOnFailed)
        helper.setOnDataEmpty(UnClickHelpOnDataEmpty)
    }
}
