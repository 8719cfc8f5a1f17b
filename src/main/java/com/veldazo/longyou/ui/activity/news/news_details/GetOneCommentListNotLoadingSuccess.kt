/*
 * Fills the activity's comment list from a page of results, then redraws the whole adapter. Page 1
 * replaces mData, and later pages append to it in order.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.NewsCommentListBean

class GetOneCommentListNotLoadingSuccess(
    private val page: Int,
    private val newsActivity: NewsDetailsActivity
) :
    (NewsCommentListBean?) -> Unit {

    override fun invoke(p1: NewsCommentListBean?) {
        if (page == 1) {
            newsActivity.mData.clear()
            // A null result on page 1 still clears mData, so the list ends up empty.
            p1?.let {
                //MD，这个是回复，要回复那个评论要打开下
                for (newsCommentBean in p1) {
                    // In reply mode, only the comment whose id matches towReplyId takes the
                    // activity's isOpen, and the others keep their own flag. Outside reply mode,
                    // every comment is closed.
                    if (newsActivity.isReplyComment) {
                        if (newsCommentBean.id.equals(newsActivity.towReplyId)) {
                            newsCommentBean.isOpen = newsActivity.isOpen
                        }
                    } else {
                        newsCommentBean.isOpen = false
                    }
                    newsActivity.mData.add(newsCommentBean)

                }
            }
           
        } else {
            // The index counts within this page, not within mData. For example, a towReplyPosition
            // of 2 opens the third item of the new page.
            p1?.withIndex()?.forEach { (index, value) ->
                if (index == newsActivity.towReplyPosition)// 指定索引
                {
                    value.isOpen = newsActivity.isOpen
                }

                newsActivity.mData.add(newsActivity.mData.size, value)
            }
        }

        newsActivity.mAdapter.notifyDataSetChanged()

    }
}
