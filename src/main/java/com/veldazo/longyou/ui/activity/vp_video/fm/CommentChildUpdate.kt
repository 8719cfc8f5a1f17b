/*
 * Callback that hands a loaded list of child comments to VpPlayFm's comment adapter, together with
 * the parent row position fixed at construction.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsCommentListBeanItem

class CommentChildUpdate(
    private val vpPlayFm: VpPlayFm,
    private val position: Int,
) : (NewsCommentListBean?) -> Unit {
    override fun invoke(data: NewsCommentListBean?) {
        // The cast needs a non-null bean that is itself a list of NewsCommentListBeanItem.
        vpPlayFm.mCommentAdapter.setChildAdapter(data as MutableList<NewsCommentListBeanItem>, position)
    }
}
