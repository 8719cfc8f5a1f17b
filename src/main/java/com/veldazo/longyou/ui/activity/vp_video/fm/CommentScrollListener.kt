/*
 * Scroll listener that loads the next page of comments when the comment RecyclerView comes to rest
 * at its bottom. VpPlayFm owns the paging state: this listener reads its flag, bumps its page
 * counter and asks it to fetch that page.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.recyclerview.widget.RecyclerView

import com.veldazo.longyou.utils.LogUtils


class CommentScrollListener(
    private val commentRv: RecyclerView,
    private val vpPlayFm : VpPlayFm,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(1) is false once no more content lies below, meaning the list is
            // at its end.
            if (!commentRv.canScrollVertically(1)) {
                LogUtils.e("-----滚动到了底部")
                if (vpPlayFm.isMoreCommentData) {
                    // The page is bumped before the request, so with commentPage at 1 the request
                    // asks for page 2; isMoreCommentData stops further loads.
                    vpPlayFm.commentPage++
                    vpPlayFm.getOneCommentList(
                        "article",
                        vpPlayFm.videoId.toLong(),
                        vpPlayFm.commentPage,
                        vpPlayFm.commentSize
                    )
                }
            }
        }
    }
}
