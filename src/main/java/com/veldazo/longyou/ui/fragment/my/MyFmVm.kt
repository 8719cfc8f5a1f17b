/*
 * Gives the "my" screens one view model whose suspend functions each pass their arguments
 * unchanged to a single shared NetSendRepository and return its ApiResponse as is. The repository
 * is the only state kept, so the calls can be made in any order and none depends on another.
 * Nothing here catches errors or picks a coroutine scope. Callers must call these from a coroutine
 * and handle the response and any thrown exception themselves.
 */
package com.veldazo.longyou.ui.fragment.my

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.bean.MyRightBtnBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.SendCommentListBean
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import com.veldazo.longyou.ui.activity.my_collect.CollectBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyFmVm :BaseViewModel(){
    /**
     * Built on the first call to any method below and reused by all of them after that; Kotlin's
     * default lazy is synchronized, so concurrent first calls still create only one instance.
     */
    private val repository by lazy{ NetSendRepository()}

    /**
     * 获取用户信息
     */
    suspend fun getUserMessage(): ApiResponse<UserMessageBean> {
        return repository.getUserMessage()
    }

    /**
     * 更新用户信息
     */
    suspend fun updateUserMessage(params: RequestBody): ApiResponse<String> {
        return repository.updateUserMessage(params)
    }

    /**
     * 收藏列表
     */
    suspend fun collectList(
        page: Int,
        size: Int,
        sort: Int,
        title: String
    ): ApiResponse<CollectBean> {
        // Arguments pass through in declaration order; page and size are not checked here, so a
        // zero or negative value reaches the repository unchanged.
        return repository.collectList(page,size,sort,title)
    }
    /**
     * 观看历史记录
     */
    suspend fun history(
        page: Int,
        size: Int
    ): ApiResponse<CollectBean> {
        return repository.history(page,size)
    }

    /**
     * 删除观看历史记录
     */
    suspend fun deleteHistory(
    ): ApiResponse<String> {
        return repository.deleteHistory()
    }

    /**
     * 删除单条观看历史记录
     */
    suspend fun deleteOneHistory(
        id:String
    ): ApiResponse<String> {
        return repository.deleteOneHistory(id)
    }

    /**
     * 获取我的评论的列表
     */
    suspend fun getCommentList(
        sort: Int,
        page: Int,
        size: Int
    ): ApiResponse<SendCommentListBean> {
        return repository.getCommentList(sort, page, size)
    }

    /**
     * 获取我发送出去的评论列表
     */
    suspend fun sendCommentList(
        sort: Int,
        page: Int,
        size: Int
    ): ApiResponse<SendCommentListBean> {
        return repository.sendCommentList(sort, page, size)
    }

    /**
     *翻页获取点赞信息列表
     */
    suspend fun myGetLikeList(
        sort: Int,
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<SendCommentListBean> {
        return repository.myGetLikeList(sort, keyword, page, size)
    }
    /**
     *翻页获取点赞信息列表
     */
    suspend fun myGetLifeLikeList(
        sort: Int,
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<List<LifeLikeItemBean>> {
        return repository.myGetLifeLikeList(sort, keyword, page, size)
    }
    /**
     * Takes the same four arguments in the same order as myGetLikeList and myGetLifeLikeList, but
     * its response is typed as a list of FriendLikeBean.
     */
    suspend fun myGetFriendLikeList(
        sort: Int,
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<List<FriendLikeBean>> {
        return repository.myGetFriendLikeList(sort, keyword, page, size)
    }

    /**
     *获取签到信息
     */
    suspend fun getSignIn(
    ): ApiResponse<SignInBeanItem> {
        return repository.getSignIn()
    }

    /**
     *点击签到
     */
    suspend fun clickSignIn(
    ): ApiResponse<String> {
        // No sign-in state is cached here, so after this call a caller has to request getSignIn
        // again to show the updated progress.
        return repository.clickSignIn()
    }

    /**
     *上传文件
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> {
        // The caller must build the multipart parts; this method neither creates nor inspects
        // them, and an empty list is passed on as is.
        return repository.uploadFiles(files)
    }

    /**
     * The body is forwarded as the caller built it; its content type and fields are not set or
     * checked here.
     */
    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return repository.sendNewsComment(params)
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return repository.postInfoCollect(code)
    }

    suspend fun myPageInCommonUse(): ApiResponse<List<InCommonUseBeanItem>> {
        // Returns the item type that MyCommonAppAdapter displays, but that adapter takes a
        // MutableList, so the result has to be copied into one before it is handed over.
        return repository.myPageInCommonUse()
    }

    suspend fun deleteComment(id: String): ApiResponse<String> {
        return repository.deleteComment(id)
    }

    suspend fun getAlipayMsg(entryPoint: Int): ApiResponse<MyRightBtnBean> {
        // entryPoint is forwarded as a plain Int with no range check.
        return repository.getAlipayMsg(entryPoint)
    }
}
