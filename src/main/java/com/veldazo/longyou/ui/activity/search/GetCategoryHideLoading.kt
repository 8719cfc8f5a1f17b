/*
 * Sets the search screen's loading view to GONE, so runLoadingAnimation ends its loop on the next
 * check.
 */
package com.veldazo.longyou.ui.activity.search

import android.view.View

//获取分类消失加载框
private class GetCategoryHideLoading(private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        this.activity.binding.loadingView.visibility = View.GONE
    }
}
