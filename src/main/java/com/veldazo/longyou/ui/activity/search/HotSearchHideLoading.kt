/*
 * Hides the loading view, so the runLoadingAnimation loop stops at its next visibility check.
 */
package com.veldazo.longyou.ui.activity.search

import android.view.View

//热词加载消失加载框
private class HotSearchHideLoading(private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        this.activity.binding.loadingView.visibility = View.GONE
    }
}
