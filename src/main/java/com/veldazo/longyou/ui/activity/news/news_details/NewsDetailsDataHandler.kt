/*
 * Takes the article-detail response and copies it into the NewsDetailsActivity's views and public
 * fields. Because it is a function type, it is called with the response like a callback. The
 * author area, follow button, title, time and read count are filled first, along with the values
 * later used for sharing and the poster. Like and collect icons come next, and the like icon
 * prefers the state cached in MkvConfig.likeMap under activity.ids over the server flag. The
 * article type then picks how content is shown: HTML in the WebView, an ExoPlayer video, or a
 * loaded web page. Last come the audit list and the request for the first page of comments.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.MediaItem
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

import kotlinx.coroutines.launch

/**
 * 文章详情数据处理器
 * 处理文章详情接口返回的数据，初始化页面显示
 */
internal class NewsDetailsDataHandler(private val activity: NewsDetailsActivity) : (NewsData?) -> Unit {
    /**
     * Although data is nullable, the likes and is_my_like steps below use !!, so a null data,
     * article, likes or is_my_like throws there.
     */
    override fun invoke(data: NewsData?) {
        // 显示用户信息区域和分隔线
        activity.binding.newsUserView.visibility = View.VISIBLE
        activity.binding.newsLine.visibility = View.VISIBLE
        
        // 设置作者头像
        if (!ListUtils.isEmpty(data?.article?.lyh_vo)) {
            GlideUtils.loadImg(
                activity,
                data?.article?.lyh_vo?.img.toString(),
                activity.binding.userImg
            )
            
            // 设置关注状态
            if (data?.article?.lyh_vo?.follow == true) {
                activity.binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.follow_yes_icon,
                    0,
                    0,
                    0
                )
                activity.binding.followBtn.setTextColor(
                    ColorUtils.getColor(
                        R.color.content_color
                    )
                )
                activity.binding.followBtn.setBackgroundResource(
                    R.drawable.follow_btn_n
                )
                activity.binding.followBtn.text = "已关注"
                // The followed state is recorded on the activity to match the button just drawn.
                activity.isFollow = true
            } else {
                activity.binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.news_details_follow_icon_h,
                    0,
                    0,
                    0
                )
                activity.binding.followBtn.setTextColor(
                    ColorUtils.getColor(R.color.news_details_follow_color_h)
                )
                activity.binding.followBtn.text = "关注"
                activity.binding.followBtn.setBackgroundResource(R.drawable.news_details_follow_style)
                activity.isFollow = false
            }
        }
        
        // 设置分享标题
        activity.shareTitle = data?.article?.title.toString()
        
        // 处理图片列表
        if (!data?.article?.img_list.isNullOrEmpty()) {
            for (img in data?.article?.img_list!!) {
            }
            // 设置分享图片
            activity.shareBitmapUrl = data.article?.img_list!![0].image
            activity.shareImage = data.article?.img_list!![0].image
            activity.posterImg = data.article.img_list[0].image
        } else {
            LogUtils.e("-----------------没有图片数据")
        }
        // 设置作者信息
        activity.authorId = data?.article?.lyh_vo?.id.toString()
        activity.binding.userFrom.text = data?.article?.lyh_vo?.name
        
        // 设置文章时间
        activity.binding.newsTime.text = data?.article?.created_at
        
        // 设置阅读数
        activity.binding.readNewsNum.text =
            data?.article?.views.toString() + " 阅读"
        
        // 存储海报信息
        activity.posterTitle = data?.article?.title.toString()
        activity.posterName = data?.article?.lyh_vo?.name.toString()
        activity.postertime = data?.article?.created_at.toString()
        activity.posterReadNum = data?.article?.views.toString() + " 阅读"
        
        // 设置点赞数
        activity.isLikeNum = data?.article?.likes!!
        activity.binding.bottomHelpTv.text = activity.isLikeNum.toString()
        // The server's like count is cached in MkvConfig.likeMapNum under this article's ids key.
        MkvConfig.likeMapNum[activity.ids] = activity.isLikeNum
        
        // 设置点赞和收藏状态
        activity.isLike = data.article?.is_my_like!!
        activity.isCollect = data.article.is_my_collect
        // If MkvConfig.likeMap holds a cached like state for this article, it decides the icon;
        // the server's is_my_like is used only when that cache entry is empty, even though isLike
        // is always taken from the server.
        if (ListUtils.isEmpty(MkvConfig.likeMap[activity.ids])) {
            if (data.article.is_my_like) {
                activity.binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                activity.binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        } else {
            if (MkvConfig.likeMap[activity.ids] == true) {
                activity.binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                activity.binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        }
        
        if (data.article.is_my_collect) {
            activity.binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_h)
        } else {
            activity.binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_n)
        }
        
        // 设置分享URL
        activity.shareUrl = "https://api.example/news/article/" + data.article?.id
        
        // 根据文章类型设置标题显示
        if (data.article?.type == "url") {
            activity.binding.newsTitle.visibility = View.GONE
            activity.binding.newsUserView.visibility = View.GONE
            activity.binding.newsLine.visibility = View.GONE
            activity.shareUrl = data.article.url.toString()
        } else {
            activity.binding.newsTitle.visibility = View.VISIBLE
            activity.binding.newsTitle.setText(data.article?.title)
        }
        
        // 设置文章类型
        activity.articleType = data.article.type.toString()
        
        // 根据文章类型加载内容
        when (data.article.type) {
            "text" -> {
                // 文本类型：直接加载内容
                activity.binding.playVideoFm.visibility = View.GONE
                // The isLoading flag keeps the HTML from loading more than once; a later invoke
                // with "text" content skips the WebView.
                if (!activity.isLoading) {
                    activity.binding.newsWebView.loadDataWithBaseURL(
                        null,
                        activity.loadingContent(data.article.content),
                        "text/html",
                        "UTF-8",
                        null
                    )
                    activity.isLoading = true
                }
            }

            "video" -> {
                // 视频类型：设置视频播放器
                activity.detailsType = "video"
                // Unlike the share step above, this reads img_list[0] without an emptiness check,
                // so video articles need at least one image.
                activity.posterImg = data.article.img_list[0].image
                activity.binding.newsWebView.visibility = View.GONE
                activity.binding.playVideoFm.visibility = View.VISIBLE
                // The steps run in order: queue the media item, prepare the player, attach the
                // texture view, register the listener, then start progress updates.
                activity.exoPlayer.addMediaItem(MediaItem.fromUri(data.article.url))
                activity.exoPlayer.prepare()
                activity.exoPlayer.setVideoTextureView(activity.binding.playVideo)
                activity.binding.clickFm.controlVideoTitle.text = data.article.title
                activity.exoPlayer.addListener(NewsDetailsPlayerListener(activity))
                activity.updatePlayerProgress()

            }

            "url" -> {
                // URL类型：显示加载界面并加载网页
                activity.binding.loadingView.visibility = View.VISIBLE
                // Posting to loadingView defers the ShowLoadingViewTask launch until the view's
                // queued message runs; it runs in lifecycleScope, so it is cancelled with the
                // activity's lifecycle.
                activity.binding.loadingView.post {
                    activity.lifecycleScope.launch(block = ShowLoadingViewTask(activity))
                }
                // isLoadingContent is set before loadUrl starts the page load.
                activity.isLoadingContent = true
                activity.binding.newsWebView.loadUrl(data.article.url)
            }

            else -> {
                // 其他类型：输出错误日志
                LogUtils.e("------------------详情类型:" + data.article.type)
            }
        }
        
        // 设置审核列表
        if (data.article.audit_list.isNotEmpty()) {
            activity.binding.auditRv.visibility = View.VISIBLE
            activity.mAuditData.clear()
            activity.mAuditData.addAll(data.article.audit_list)
            activity.mAuditAdapter.notifyDataSetChanged()
        }
        
        // 根据任务状态加载评论
        if (ListUtils.isEmpty(data.task)) {
            activity.getOneCommentList("article", activity.ids.toLong(), activity.page, activity.size)
        } else {
            activity.getOneCommentList("article", activity.ids.toLong(), activity.page, activity.size, data.task.point, data.article.type)
        }
    }
}
