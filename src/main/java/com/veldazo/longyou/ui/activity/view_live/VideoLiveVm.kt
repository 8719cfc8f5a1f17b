/*
 * Exposes the live page's network calls as suspend functions. Each one forwards its arguments to a
 * single repository method and returns that method's ApiResponse unchanged. It adds no caching,
 * state or error handling, so callers must run these calls inside a coroutine and check each
 * response themselves.
 */
package com.veldazo.longyou.ui.activity.view_live

import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * Besides the repository, it holds no state of its own.
 */
class VideoLiveVm : BaseViewModel() {

    /**
     * The repository is created on first use, so a view model that never makes a request never
     * builds it, and later calls share the one instance.
     */
    private val repository: NetSendRepository by lazy { NetSendRepository() }

    /**
     * 获取直播具体信息
     */
    suspend fun getLiveDetails(id: String): ApiResponse<LiveBean> = repository.getLiveDetails(id)

    /**
     * 获取所有直播数据
     */
    suspend fun getBroadcasting(id: String, page: Int, size: Int): ApiResponse<List<LiveBean>> = repository.getBroadcasting(id, page, size)

    /**
     * 关注单个乐游号
     * lyhId 乐游号id
     */
    suspend fun followLyh(lyhId: String): ApiResponse<String> = repository.followLyh(lyhId)

    /**
     * 取消关注单个乐游号
     * lyhId 乐游号id
     */
    suspend fun followLyhNot(lyhId: String): ApiResponse<String> = repository.followLyhNot(lyhId)

    /**
     * 用户给直播点赞操作
     */
    suspend fun liveLike(id: String): ApiResponse<String> = repository.liveLike(id)

    /**
     * 用户取消直播点赞操作
     */
    suspend fun liveLikeNot(id: String): ApiResponse<String> = repository.liveLikeNot(id)

    /**
     * 发表直播评论
     */
    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> = repository.sendNewsComment(params)

    /**
     * 获取评论列表
     */
    suspend fun getOneCommentList(target: String, targetId: Long, page: Int, size: Int): ApiResponse<NewsCommentListBean> = repository.getOneCommentList(target, targetId, page, size)

    /**
     * 获取分享任务信息
     */
    suspend fun getShareTaskMsg(code: String, targetId: Long): ApiResponse<ShareTaskBean> = repository.getShareTaskMsg(code,targetId)
}
