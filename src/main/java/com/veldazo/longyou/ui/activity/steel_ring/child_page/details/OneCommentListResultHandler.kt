/*
 * Wires the callbacks for a paged comment-list request: success and empty go to handlers given the
 * page and activity, failure and error roll back the activity's page counter, and completion hides
 * loadingView, which ends LoadingAnimator's loop.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder

/**
 * 【onResult 回调】配置评论列表请求的状态回调。
 *
 * @param page            分页加载的页码，透传给 Success / Empty 回调
 * @param activity 持有 SquareMsgDetailsActivity 引用，透传给各回调
 */
class OneCommentListResultHandler(
    private val page: Int,
    private val activity: SquareMsgDetailsActivity,
) : (ResultBuilder<NewsCommentListBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<NewsCommentListBean>) {
        // 成功
        resultBuilder.setOnSuccess(CommentListHandler(page, activity))
        // 失败：Toast 提示错误
        resultBuilder.setOnFailed { code, msg ->
            if (page > 1 && activity.page == page) activity.page = page - 1
            CommentErrorHandler(code, msg)
        }
        resultBuilder.setOnError { e ->
            if (page > 1 && activity.page == page) activity.page = page - 1
            handlingExceptions(e)
        }
        // 无数据
        resultBuilder.setOnDataEmpty(CommentEmptyHandler(page, activity))
        // 完成：隐藏 loadingView
        resultBuilder.setOnComplete(OneCommentListCompleteHandler(activity))
    }
}
