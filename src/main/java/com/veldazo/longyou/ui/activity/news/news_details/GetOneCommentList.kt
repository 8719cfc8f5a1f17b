/*
 * Attaches the callbacks for one page of the comment-list request to a ResultBuilder. The success,
 * empty and complete handlers each get the requested page and the activity.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder

class GetOneCommentList(
    private val page: Int,
    private val newsActivity: NewsDetailsActivity,
    private val point: String?,
   private val newsType:String?
) :
    (ResultBuilder<NewsCommentListBean>) -> Unit {
    override fun invoke(p1: ResultBuilder<NewsCommentListBean>) {
        p1.onSuccess = GetOneCommentListSuccess(page, newsActivity)

        // A failed page rolls the activity's page counter back only if the page is above 1 and the
        // counter still equals that page. For example, if page 3 fails while the counter is 3, it
        // becomes 2, and the next load-more asks for page 3 again.
        p1.onFailed = { code, message ->
            if (page > 1 && newsActivity.page == page) newsActivity.page = page - 1
            GetOneCommentListFailed(code, message)
        }
        p1.onError = { e ->
            if (page > 1 && newsActivity.page == page) newsActivity.page = page - 1
            handlingExceptions(e)
        }

        p1.onDataEmpty = GetOneCommentListEmpty(page, newsActivity)

        // point and newsType are used only by the complete handler, for the points toast.
        p1.onComplete = GetOneCommentListComplete(page, newsActivity, point,newsType)

    }
}
