/*
 * Handles a successful comment-list page and puts it into the activity's mData. On page 1 it
 * rebuilds the list; on later pages it appends. Then it redraws the whole adapter.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.NewsCommentListBean

class GetOneCommentListSuccess(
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
                    // In reply mode, only the comment whose id matches towReplyId takes isOpen,
                    // and the others keep their own flag. Outside reply mode, every comment is
                    // closed.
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
            // The index is the item's position within this page only. For example, a
            // towReplyPosition of 0 opens the first appended comment, whatever mData already
            // holds.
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
