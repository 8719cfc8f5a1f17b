package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.LifeSquareBean
import com.veldazo.longyou.bean.LifeSquareDetailsBean
import com.veldazo.longyou.bean.LifeTabChildBean
import com.veldazo.longyou.bean.MySendMsgBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.SendFriendPointBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

// Suspend requests that send and fetch friend circle posts, drafts and life square content.
class NetSendRepository : BaseRepository(){
    /**
     * The payload is declared nullable, so callers must handle a response with no
     * SendFriendPointBean.
     */
    suspend fun sendFriend(
        param:RequestBody
    ): ApiResponse<SendFriendPointBean?> {
        return executeHttp { getMService().sendFriend(param) }
    }
    /**
     * The result here is a non-null String, while updateLifeSquare declares String?.
     */
    suspend fun updateFriendCircle(
        param: RequestBody
    ): ApiResponse<String> {
        return executeHttp { getMService().updateFriendCircle(param) }
    }
    /**
     * The list is typed non-null, but getDraftsFriend returns a nullable list of the same
     * PlateData, so null checks differ between the two.
     */
    suspend fun getFriendList(
        sortType:String,
        page:Int,
        size:Int
    ): ApiResponse<MutableList<PlateData>> {
        return executeHttp { getMService().getFriendList(sortType,page,size) }
    }
    //我的草稿
    suspend fun getDraftsFriend(
        page:Int,
        size:Int
    ): ApiResponse<MutableList<PlateData>?> {
        return executeHttp { getMService().getDraftsFriend(page,size) }
    }
    //我的草稿
    suspend fun getDraftsSquare(
        page:Int,
        size:Int
    ): ApiResponse<MySendMsgBean?> {
        // Square drafts share the MySendMsgBean type with getLifeSquareList.
        return executeHttp { getMService().getDraftsSquare(page,size) }
    }
    suspend fun getLife(
        id:String
    ): ApiResponse<LifeSquareBean?> {
        return executeHttp { getMService().getLife(id) }
    }
    suspend fun getLifeChildTabData(
        id:String,
        code : String ,
        page:Int ,
        size:Int
    ): ApiResponse<LifeTabChildBean?> {
        return executeHttp { getMService().getLifeChildTabData(id,code,page,size) }
    }
    suspend fun sendLifeSquare(
        parameter:RequestBody
    ): ApiResponse<SendCommentBean?> {
        return executeHttp { getMService().sendLifeSquare(parameter) }
    }
    /**
     * The id is passed separately from the body, unlike updateFriendCircle, which takes only a
     * RequestBody.
     */
    suspend fun updateLifeSquare(
        id:String,
        parameter:RequestBody
    ): ApiResponse<String?> {
        return executeHttp { getMService().updateLifeSquare(id,parameter) }
    }
    suspend fun getLifeSquareDetails(
        id:String
    ): ApiResponse<LifeSquareDetailsBean?> {
        return executeHttp { getMService().getLifeSquareDetails(id) }
    }
    suspend fun getLifeSquareList(
        page:Int,
        size:Int
    ): ApiResponse<MySendMsgBean?> {
        return executeHttp { getMService().getLifeSquareList(page,size) }
    }

}
