/*
 * Sets the loading view to GONE, which lets the runLoadingAnimation loop stop on its next check.
 */
package com.veldazo.longyou.ui.activity.search

import android.view.View

//搜索内容消失加载框
private class SearchContentHideLoading(private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        this.activity.binding.loadingView.visibility = View.GONE
    }
}
