/*
 * Sets the callbacks for loading one page of top-level comments. On success,
 * FriendCommentListHandler gets the page. On failure or error, activity.page steps back and the
 * problem is reported. An empty first page shows an empty view, while an empty later page ends
 * load-more.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.content.Context
import android.view.View
import android.widget.TextView
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder

class GetOneCommentListCallback(
    private val page: Int, private val activity: FriendDetailsActivity
) : (ResultBuilder<NewsCommentListBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<NewsCommentListBean>) {
        builder.setOnSuccess(FriendCommentListHandler(page, activity))

        // Steps back only while this page is still current: page 3 failing with activity.page 3
        // sets it to 2, so the next load-more asks for page 3 again.
        builder.setOnFailed { status: Int, message: String ->
            if (page > 1 && activity.page == page) activity.page = page - 1
            FriendCommentToastHandler(status, message)
        }
        builder.setOnError { e ->
            if (page > 1 && activity.page == page) activity.page = page - 1
            handlingExceptions(e)
        }

        builder.setOnDataEmpty {
            if (page == 1) {
                activity.binding.refreshData.setEnableLoadMore(false)
                val emptyView: View =
                    View.inflate(activity as Context, R.layout.not_empty_lyh, null)
                val textView: TextView = emptyView.findViewById(R.id.rv_not_data_tv)
                textView.text = "暂无评论数据"
                activity.mAdapter.setEmptyView(emptyView)
            } else activity.binding.refreshData.finishLoadMoreWithNoMoreData()
        }

        // Hiding the loading view also ends the animateLoadingView loop, which only runs while the
        // view is visible.
        builder.setOnComplete { activity.binding.loadingView.visibility = View.GONE }
    }
}
