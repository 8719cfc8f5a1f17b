/*
 * Creates a NetworkChangeReceiver for the details activity, stores it in the activity's
 * netWorkerClient field, and registers it for connectivity-change broadcasts.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.content.IntentFilter
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver

class GetNewsDetailsRegister(private val newsActivity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Each call builds a new receiver and replaces the stored one.
        newsActivity.netWorkerClient = NetworkChangeReceiver(newsActivity)
        newsActivity.registerReceiver(newsActivity.netWorkerClient, intentFilter)
    }
}
