/*
 * Runs when the activity-details request completes: it creates a NetworkChangeReceiver for the
 * activity, stores it in netWorkerClient and registers it for connectivity-change broadcasts.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver

class GetActivityDetailsOnComplete(private val activity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        activity.netWorkerClient = NetworkChangeReceiver(activity)
        activity.registerReceiver(activity.netWorkerClient, filter)
    }
}
