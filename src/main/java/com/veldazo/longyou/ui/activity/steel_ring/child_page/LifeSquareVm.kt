/*
 * Groups the network calls for the life square feature as suspend functions. These cover listing
 * and paging its content, publishing, editing, drafts and deletion, comments and likes, file
 * upload, comment counts and share tasks. Each one forwards its arguments unchanged to a single
 * lazily built repository and returns that repository's ApiResponse. Several payloads are declared
 * nullable, and checking them is left to callers. No state is kept besides the repository, and the
 * calls can be made in any order from a coroutine.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.LifeSquareBean
import com.veldazo.longyou.bean.LifeSquareDetailsBean
import com.veldazo.longyou.bean.LifeTabChildBean
import com.veldazo.longyou.bean.MySendMsgBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LifeSquareVm : BaseViewModel() {
    /**
     * Built on the first call and reused by every method afterwards.
     */
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }

    /**
     * 生活广场
     */
    suspend fun getLife(id: String): ApiResponse<LifeSquareBean?> {
        return repository.getLife(id)
    }

    /**
     * 生活广场下子分类数据
     */
    suspend fun getLifeChildTabData(
        id: String,
        code: String,
        page: Int,
        size: Int,
    ): ApiResponse<LifeTabChildBean?> {
        // id selects the square and code the child category; page and size are passed through
        // without range checks, so the paging base is whatever the caller uses.
        return repository.getLifeChildTabData(id, code, page, size)
    }

    /**
     * 发布民生广场
     */
    suspend fun sendLifeSquare(parameter: RequestBody): ApiResponse<SendCommentBean?> {
        // The caller prepares the whole body; updateLifeSquare differs by taking the article id
        // separately from its body.
        return repository.sendLifeSquare(parameter)
    }

    /**
     * 修改民生广场文章
     */
    suspend fun updateLifeSquare(id:String,parameter: RequestBody): ApiResponse<String?> {
        return repository.updateLifeSquare(id,parameter)
    }

    /**
     * 民生广场文章详情
     */
    suspend fun getLifeSquareDetails(id: String): ApiResponse<LifeSquareDetailsBean?> {
        return repository.getLifeSquareDetails(id)
    }


    /**
     * 民生广场我的发布列表
     */
    suspend fun getLifeSquareList(page: Int, size: Int): ApiResponse<MySendMsgBean?> {
        // Paged the same way as getDraftsSquare, and both return MySendMsgBean, so one result type
        // serves both published items and drafts.
        return repository.getLifeSquareList(page,size)
    }

    /**
     * 民生广场删除文章
     */
    suspend fun deleteLifeSquareItem(id:String ): ApiResponse<String> {
        return repository.deleteLifeSquareItem(id)
    }

    /**
     * 发送评论
     */
    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return repository.sendNewsComment(params)
    }

    /**
     * 一级评论列表
     */
    suspend fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int,
    ): ApiResponse<NewsCommentListBean> {
        // targetId is a Long here while getCommentNum takes its target id as a String, so callers
        // convert between the two.
        return repository.getOneCommentList(target,targetId,page,size)
    }

    /**
     * 二级评论列表
     */
    suspend fun getTwoCommentList(id: String): ApiResponse<NewsCommentListBean> {
        return repository.getTwoCommentList(id)
    }

    /**
     * 一级评论点赞
     */
    suspend fun getOneCommentListHelp(id: String): ApiResponse<Boolean> {
        // Comment like and unlike calls return a Boolean, whereas the square like calls below
        // return a String.
        return repository.getOneCommentListHelp(id)
    }

    /**
     * 一级评论取消点赞
     */
    suspend fun getOneCommentListUnHelp(id: String): ApiResponse<Boolean> {
        return repository.getOneCommentListUnHelp(id)
    }

    /**
     * 获取草稿列表
     */
    suspend fun getDraftsSquare(page: Int,
                                size: Int,): ApiResponse<MySendMsgBean?> {
        return repository.getDraftsSquare(page,size)
    }

    /**
     * 删除自己评论
     */
    suspend fun deleteComment(id: String): ApiResponse<String> {
        return repository.deleteComment(id)
    }

    /**
     * 民生广场 - 点赞，未点赞状态
     */
    suspend fun squareLike(id: String): ApiResponse<String> {
        // Liking and unliking are two separate calls, so the caller chooses which one to make from
        // the item's current state.
        return repository.squareLike(id)
    }

    /**
     * 民生广场 - 取消点赞，已点赞状态
     */
    suspend fun squareUnLike(id: String): ApiResponse<String> {
        return repository.squareUnLike(id)
    }

    /**
     * 上传文件
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> {
        // All parts go to the repository in a single call, which returns a list of result beans.
        return repository.uploadFiles(files)
    }

    /**
     * 点赞或收藏
     */
    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return repository.postInfoCollect(code)
    }

    /**
     * 获取评论数
     */
    suspend fun getCommentNum(target: String, targetId: String): ApiResponse<String> {
        return repository.getCommentNum(target, targetId)
    }

    /**
     * 获取分享任务信息
     */
    suspend fun getShareTaskMsg(code: String, targetId: Long): ApiResponse<ShareTaskBean> {
        // Like getOneCommentList, this takes targetId as a Long.
        return repository.getShareTaskMsg(code, targetId)
    }
}
