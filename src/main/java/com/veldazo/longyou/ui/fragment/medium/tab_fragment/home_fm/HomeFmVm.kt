/*
 * Gives the home screen its network calls as suspend functions. Each one forwards its arguments
 * unchanged to a single NetSendRepository and returns that repository's ApiResponse. Callers must
 * invoke them from a coroutine. Nothing is cached or stored here, so every call goes to the
 * repository again.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.QrcodeUrlBean
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class HomeFmVm: BaseViewModel() {

    /**
     * The repository is created on first use and then shared by every call from this view model.
     */
    private val repository: NetSendRepository by lazy { NetSendRepository() }

    /**
     * Callers may leave out type; its default is forwarded like any other value.
     */
    suspend fun getTabData(id: String, type: String = ""): ApiResponse<AppTab> {
        return repository.getTabData(id, type)
    }

    /**
     * page and size are passed through as given; no range checks are done here.
     */
    suspend fun friendListData(sortType: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        return repository.friendListData(sortType, page, size)
    }

    suspend fun getRecommend(): ApiResponse<List<RecommendBean>> {
        return repository.getRecommend()
    }

    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return repository.sendNewsComment(params)
    }

    /**
     * Like and unlike are separate requests. This class keeps no like state, so callers must track
     * which one to send.
     */
    suspend fun friendLike(id: String): ApiResponse<String> {
        return repository.friendLike(id)
    }

    suspend fun friendUnLike(id: String): ApiResponse<String> {
        return repository.friendUnLike(id)
    }

    suspend fun getActivityListData(sortType: String, page: Int, size: Int): ApiResponse<AppPlate> {
        return repository.getActivityListData(sortType, page, size)
    }

    suspend fun serviceAppClick(id: String): ApiResponse<String> {
        return repository.serviceAppClick(id)
    }

    suspend fun getHomeMoreData(id: String, page: Int, size: Int):ApiResponse<AppPlate> {
        return repository.getHomeMoreData(id, page, size)
    }

    suspend fun qrcodeMessage(url: String): ApiResponse<QrcodeUrlBean> {
        return repository.qrcodeMessage(url)
    }

    suspend fun getIsCommon(): ApiResponse<String> {
        return repository.getIsCommon()
    }

    suspend fun getUserFriendListData(userId: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        return repository.getUserFriendListData(userId, page, size)
    }
}
