/*
 * Sets the result callbacks for one page of the comment list on the news details screen. Success
 * and failure go to GetOneCommentListNotLoadingSuccess and GetOneCommentListNotLoadingFailed. An
 * empty first page turns off load-more and shows an empty view, while an empty later page marks
 * that no more data remains. On completion, any load-more is ended, and a points toast is shown
 * when point is set.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import android.widget.TextView
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

class CommentListCollector(private val page: Int ,private val activity: NewsDetailsActivity ,val point: String ,val newsType: String )
    : Function1<ResultBuilder<NewsCommentListBean>, Unit> {
    override fun invoke(builder: ResultBuilder<NewsCommentListBean>) {
        builder.setOnSuccess (GetOneCommentListNotLoadingSuccess(page , activity))

        builder.setOnFailed(GetOneCommentListNotLoadingFailed)
        builder.setOnDataEmpty {
            // Page 1 is the first load, and any larger page is a load-more, so an empty page 1
            // means there are no comments at all.
            if (page==1) {
                activity.binding.refreshData.setEnableLoadMore(false)
                val emptyView = View.inflate(activity, R.layout.not_empty_lyh, null)
                emptyView.findViewById<TextView>(R.id.rv_not_data_tv).text = "一 暂无评论 快来发布吧 一"
                activity.mAdapter.setEmptyView(emptyView)
            } else{
                activity.binding.refreshData.finishLoadMoreWithNoMoreData()
            }
        }
        builder.setOnComplete {
            // Only load-more pages started the footer loading state, so only they need to end it
            // here.
            if (page>1){
                activity.binding.refreshData.finishLoadMore()
            }
            // 有积分时提示获得的积分
            if (point!=""){
                // For example, newsType "video" with point "5" gives the video-playback message
                // ending in +5.
                if (newsType=="video"){
                    ToastUtils.showIntegral(activity,"播放视频资讯 积分+$point")
                }else{
                    ToastUtils.showIntegral(activity,"完成阅读资讯 积分+$point")
                }
            }
        }
    }

}
