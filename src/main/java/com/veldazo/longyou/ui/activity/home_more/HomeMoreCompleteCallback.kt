/*
 * Ends the refresh or load-more animation that matches the requested page, where page 1 is a
 * refresh, and then hides the loading view.
 */
package com.veldazo.longyou.ui.activity.home_more

import android.view.View

class HomeMoreCompleteCallback(private val page: Int, private val activity: HomeMoreActivity) : () -> Unit {
    override fun invoke() {
        if (page == 1) {
            activity.binding.refreshData.finishRefresh()
        } else {
            activity.binding.refreshData.finishLoadMore()
        }
        activity.binding.loadingView.visibility = View.GONE
    }

}
