/*
 * Exposes the news detail screen's network calls as suspend functions. Each one passes its
 * arguments unchanged to a lazily created NetSendRepository and returns that repository's
 * ApiResponse as is. The calls cover the article itself, likes, favourites, following and
 * unfollowing a self-media account, and comment counts. They also cover posting and deleting
 * comments, first- and second-level comment lists, comment likes, quiz details and answers, and
 * share tasks. The view model keeps no state besides the repository, so callers must run these
 * inside a coroutine and handle success or failure themselves.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.ActivityDetailsBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.bean.TaskBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class NewsDetailsVm : BaseViewModel() {

    /**
     * Built on the first call to any method below and then reused by every later call on this view
     * model instance.
     */
    private val repository by lazy { NetSendRepository() }

    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetails(id: String): ApiResponse<NewsData> {
        return repository.getNewsDetails(id)
    }

    /**
     * 新闻点赞
     */
    suspend fun newsClickHelp(id: String): ApiResponse<String> {
        return repository.newsClickHelp(id)
    }

    /**
     * 新闻关注自媒体
     */
    suspend fun followLyh(lyhId: String): ApiResponse<String> {
        return repository.followLyh(lyhId)
    }
    /**
     * 新闻取消关注自媒体
     */
    suspend fun followLyhNot(lyhId: String): ApiResponse<String> {
        return repository.followLyhNot(lyhId)
    }

    /**
     * 新闻取消点赞
     */
    suspend fun newsUnClickHelp(id: String): ApiResponse<String> {
        return repository.newsUnClickHelp(id)
    }

    /**
     * 新闻收藏
     */
    suspend fun newsCollect(id: String): ApiResponse<String> {
        return repository.newsCollect(id)
    }

    /**
     * 新闻取消收藏
     */
    suspend fun newsUnCollect(id: String): ApiResponse<String> {
        return repository.newsUnCollect(id)
    }

    /**
     * 获取新闻的评论数量
     */
    suspend fun getCommentNum(
        target: String,
        targetId: String
    ): ApiResponse<String> {
        // The target and targetId values choose which object's comment count is fetched; they are
        // forwarded without any check here.
        return repository.getCommentNum(target,targetId)
    }

    /**
     * 发送评论
     */
    suspend fun sendNewsComment(
        params: RequestBody
    ): ApiResponse<SendCommentBean> {
        // The request body is assembled by the caller; this class neither reads nor changes it.
        return repository.sendNewsComment(params)
    }

    /**
     * 删除回复
     */
    suspend fun deleteComment(
        id: String
    ): ApiResponse<String> {
        return repository.deleteComment(id)
    }

    /**
     * 获取1级评论列表
     */
    suspend fun getOneCommentList(target:String,targetId:Long,page:Int,size:Int): ApiResponse<NewsCommentListBean> {
        // The page and size values reach the repository untouched, so any range rules for paging
        // are enforced there or by the server, not here.
        return repository.getOneCommentList(target,targetId,page,size)
    }

    /**
     * 获取2级评论列表
     */
    suspend fun getTwoCommentList(id:String): ApiResponse<NewsCommentListBean> {
        return repository.getTwoCommentList(id)
    }

    /**
     * 评论点赞
     */
    suspend fun getOneCommentListHelp(id: String): ApiResponse<Boolean> {
        return repository.getOneCommentListHelp(id)
    }

    /**
     * 评论取消点赞
     */
    suspend fun getOneCommentListUnHelp(id: String): ApiResponse<Boolean> {
        return repository.getOneCommentListUnHelp(id)
    }
    /**
     * 获取竞答信息
     */
    suspend fun getActivityDetails(id: Long): ApiResponse<ActivityDetailsBean> {
        return repository.getActivityDetails(id)
    }
    /**
     * 提交答案
     */
    suspend fun addActivity(param: RequestBody): ApiResponse<TaskBean> {
        // Like sendNewsComment, the answer body comes ready-made from the caller, and the TaskBean
        // result is returned without inspection.
        return repository.addActivity(param)
    }
    /**
     * 获取分享任务
     */
    suspend fun getShareTaskMsg(code:String,targetId: Long): ApiResponse<ShareTaskBean> {
        return repository.getShareTaskMsg(code,targetId)
    }

}
