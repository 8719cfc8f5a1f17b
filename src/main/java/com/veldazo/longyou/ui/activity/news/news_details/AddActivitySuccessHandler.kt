/*
 * Handles a successful activity sign-up by showing a short confirmation toast and hiding the
 * detail screen's activity button.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

class AddActivitySuccessHandler(private val activity: NewsDetailsActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        ToastUtils.showShortToast("报名成功！")
        activity.binding.activityBtn.visibility = android.view.View.GONE
    }
}
