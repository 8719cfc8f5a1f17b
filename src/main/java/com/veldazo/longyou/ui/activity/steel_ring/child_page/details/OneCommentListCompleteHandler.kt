package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.view.View

/**
 * 【onComplete 回调】隐藏 loadingView。
 *
 * @param activity 持有 SquareMsgDetailsActivity 引用，访问 binding.loadingView
 */
class OneCommentListCompleteHandler(
    private val activity: SquareMsgDetailsActivity,
) : () -> Unit {
    /**
     * Hides the loader on completion, which ends LoadingAnimator's loop at its next visibility
     * check.
     */
    override fun invoke() {
        activity.binding.loadingView.visibility = View.GONE
    }
}
