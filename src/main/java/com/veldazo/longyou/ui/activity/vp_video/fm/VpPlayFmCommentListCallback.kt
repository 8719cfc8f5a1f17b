/*
 * Sets up the result handlers for one page of the comment list request. Success and empty data go
 * to handler classes that know the page, and failure and error both roll back the fragment's page
 * counter before reporting.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder

/**
 * 文章评论列表请求 回调
 */

internal class VpPlayFmCommentListCallback(private val page:Int,private val playFm:VpPlayFm):(ResultBuilder<NewsCommentListBean>)->Unit{

    override fun invoke(rb: ResultBuilder<NewsCommentListBean>) {
        rb.setOnSuccess(VpPlayFmCommentListSuccess(page,playFm))
        rb.setOnFailed { code: Int?, msg: String ->
            if (page > 1 && playFm.commentPage == page) playFm.commentPage = page - 1
            VpPlayFmCommentListFailed(code, msg)
        }
        rb.setOnError { e ->
            if (page > 1 && playFm.commentPage == page) playFm.commentPage = page - 1
            handlingExceptions(e)
        }
        rb.setOnDataEmpty(VpPlayFmCommentListDataEmpty(page,playFm))
    }
}
