/*
 * Exposes the friend-detail screen's network calls as suspend functions, each passing its
 * arguments unchanged to one shared NetSendRepository and returning that call's ApiResponse as is.
 * The view model keeps no other state, and every method uses the same repository instance. Callers
 * must run these from a coroutine.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.veldazo.longyou.bean.FriendBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class FriendDetailsVm : BaseViewModel() {
    /**
     * Built lazily, so a view model whose methods are never called never creates the repository.
     */
    private val repository by lazy {
        NetSendRepository()
    }


    suspend fun getFriendDetails(id: String): ApiResponse<FriendBean> {
        return repository.getFriendDetails(id)
    }

    suspend fun getCommentNum(target: String, targetId: String): ApiResponse<String> {
        return repository.getCommentNum(target, targetId)
    }

    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return repository.sendNewsComment(params)
    }

    suspend fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int
    ): ApiResponse<NewsCommentListBean> {
        // Page and size are passed through without checks, and targetId is a Long here while the
        // other id parameters are strings.
        return repository.getOneCommentList(target, targetId, page, size)
    }

    suspend fun getTwoCommentList(id: String): ApiResponse<NewsCommentListBean> {
        return repository.getTwoCommentList(id)
    }

    suspend fun getOneCommentListHelp(id: String): ApiResponse<Boolean> {
        return repository.getOneCommentListHelp(id)
    }

    suspend fun getOneCommentListUnHelp(id: String): ApiResponse<Boolean> {
        return repository.getOneCommentListUnHelp(id)
    }

    suspend fun friendLike(id: String): ApiResponse<String> {
        return repository.friendLike(id)
    }

    suspend fun friendUnLike(id: String): ApiResponse<String> {
        return repository.friendUnLike(id)
    }

    suspend fun deleteComment(id: String): ApiResponse<String> {
        return repository.deleteComment(id)
    }

}
