/*
 * Failure callback that ignores both the code and the message.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object UnClickHelpOnFailed : (Int,String?) -> Unit{
    override fun invoke(code: Int, msg: String?) {
    }
}
