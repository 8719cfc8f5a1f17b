/*
 * Callback run when the comment request returns no data. On page 1 it turns off load-more and sets
 * an empty view reading "暂无评论数据" on the activity's adapter. On later pages it marks the refresh
 * layout as having no more data.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.view.View
import android.widget.TextView
import com.veldazo.longyou.R
import kotlin.jvm.internal.Lambda

internal class CommentEmptyHandler(private val page: Int, private val activity: SquareMsgDetailsActivity) :   Lambda<Unit>(
    1
),Function1<String?, Unit>  {
    override fun invoke(msg: String?) {
        // 处理空数据逻辑：如果是第一页，显示空视图；否则显示没有更多数据
        if (page == 1) {
            activity.binding.refreshData.setEnableLoadMore(false)
            val notDataView = View.inflate(activity, R.layout.not_empty_lyh, null)
            val tvNotData = notDataView.findViewById<TextView>(R.id.rv_not_data_tv)
            tvNotData.text = "暂无评论数据"
            activity.mAdapter.setEmptyView(notDataView)
        } else {
            activity.binding.refreshData.finishLoadMoreWithNoMoreData()
        }
    }
}
