/*
 * Forwards every call unchanged to a lazily created NetSendRepository and returns its ApiResponse,
 * adding no caching, mapping or error handling. All methods suspend, so callers run them from a
 * coroutine; the class declares no state besides the repository, so calls need no fixed order.
 */
package com.veldazo.longyou.ui.activity.vp_video

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class ShortVideoVm : BaseViewModel(){
    /**
     * Built on first use and then shared by every method.
     */
    private val repository by lazy { NetSendRepository() }

    /**
     * No page state is kept here; the caller tracks page and size.
     */
    suspend fun getVideoList(plateId:String ,page :Int , size :Int ) :ApiResponse<List<PlateData>>{
        return  repository.getVideoList(plateId,page,size)
    }

    suspend fun newsCollect(id:String):ApiResponse<String>{
        return  repository.newsCollect(id)
    }

    suspend  fun newsUnCollect(id: String) : ApiResponse<String>{
        return   repository.newsUnCollect(id)
    }

    suspend fun newsClickHelp(id: String) : ApiResponse<String>{
        return  repository.newsClickHelp(id)
    }
    suspend fun newsUnClickHelp(id: String):ApiResponse<String>{
        return   repository.newsUnClickHelp(id)
    }
    suspend fun getShareTaskMsg(code:String,targetId: Long) : ApiResponse<ShareTaskBean> {
      return  repository.getShareTaskMsg(code, targetId)
    }

    /**
     * The body is passed through as is, so the caller must encode it.
     */
    suspend fun sendNewsComment(params: RequestBody ) : ApiResponse<SendCommentBean> {
 return  repository.sendNewsComment(params)
    }

    suspend fun getOneCommentList(target :String ,targetId: Long, page: Int, size: Int): ApiResponse<NewsCommentListBean>{
        return  repository.getOneCommentList(target,targetId,page,size)
    }




    /**
     * Fetches replies by one id, with no page or size, unlike getOneCommentList.
     */
    suspend fun getTwoCommentList(id: String): ApiResponse<NewsCommentListBean>{
        return  repository.getTwoCommentList(id)
    }
    /**
     * Unlike the collect calls, these two carry a Boolean payload.
     */
    suspend fun getOneCommentListUnHelp(id: String): ApiResponse<Boolean>{
        return  repository.getOneCommentListUnHelp(id)
    }
    suspend fun getOneCommentListHelp(id: String): ApiResponse<Boolean>{
        return  repository.getOneCommentListHelp(id)
    }
    suspend fun deleteComment(id: String): ApiResponse<String>{
        return  repository.deleteComment(id)
    }
    /**
     * Takes targetId as a String, while getOneCommentList and getShareTaskMsg take a Long.
     */
    suspend fun getCommentNum(target: String, targetId: String): ApiResponse<String>{
        return  repository.getCommentNum(target,targetId)
    }


    suspend fun getNewsDetails(id: String): ApiResponse<NewsData> {
       return repository.getNewsDetails(id)
    }






}
