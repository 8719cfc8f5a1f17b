package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.SendCommentListBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Each method wraps exactly one service call in executeHttp and returns its ApiResponse unchanged.
 */
object NetSendRepository : BaseRepository() {
    // 评论
    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return executeHttp { getMService().sendNewsComment(params) }
    }


    // 删除评论
    suspend fun deleteComment(id: String): ApiResponse<String> {
        return executeHttp { getMService().deleteComment(id) }
    }


    // 一级评论
    suspend fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int
    ): ApiResponse<NewsCommentListBean> {
        return executeHttp { getMService().getOneCommentList(target, targetId, page, size) }
    }

    // 二级评论
    suspend fun getTwoCommentList(
        id: String?
    ): ApiResponse<NewsCommentListBean> {
        // id is nullable here and is passed to the service as is; this layer does no null check.
        return executeHttp { getMService().getTwoCommentList(id) }

    }

    // 点赞
    suspend fun getOneCommentListHelp(
        id: String
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().getOneCommentListHelp(id) }
    }

    suspend fun getOneCommentListUnHelp(
        id: String
    ): ApiResponse<Boolean> {
        // Counterpart of getOneCommentListHelp: same id, a different endpoint, and both return
        // Boolean.
        return executeHttp { getMService().getOneCommentListUnHelp(id) }
    }

// 评论列表
    suspend fun getCommentList(
        sort: Int, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        return executeHttp {
            getMService().getCommentList(sort, page, size)
        }
    }


    /**
     * Same parameters and result type as getCommentList; only the service endpoint differs.
     */
    suspend fun sendCommentList(
        sort: Int, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        return executeHttp {
            getMService().sendCommentList(sort, page, size)
        }
    }

// 点赞记录
    suspend fun myGetLikeList(
        sort: Int, keyword: String, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        return executeHttp {
            getMService().myGetLikeList(sort, keyword, page, size)
        }
    }


    suspend fun myGetLifeLikeList(
        sort: Int, keyword: String, page: Int, size: Int
    ): ApiResponse<List<LifeLikeItemBean>> {
        // Unlike myGetLikeList, this returns a bare list rather than a SendCommentListBean.
        return executeHttp {
            getMService().myGetLifeLikeList(sort, keyword, page, size)
        }
    }



    /**
     * targetId is a String here but a Long in getOneCommentList, and the count comes back as a
     * String.
     */
    suspend fun getCommentNum(target: String, targetId: String): ApiResponse<String> {
        return executeHttp { getMService().getCommentNum(target, targetId) }
    }
}
