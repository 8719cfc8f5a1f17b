/*
 * Forwards topic-screen requests to one lazily built NetSendRepository and returns each
 * ApiResponse unchanged. These requests are a paged list of PlateData for a topic, sending a
 * comment, and like or unlike.
 */
package com.veldazo.longyou.ui.activity.friend.hua_ti

import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class HuaTiVm : BaseViewModel() {
    private val repository by lazy {
        NetSendRepository()
    }


    suspend fun getHuaTiMsg(topic: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        // Topic, page and size go to the repository as given, and no default or bounds check is
        // applied here.
        return repository.getHuaTiMsg(topic, page, size)
    }

    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        return repository.sendNewsComment(params)
    }


    suspend fun friendLike(id: String): ApiResponse<String> {
        return repository.friendLike(id)
    }

    suspend fun friendUnLike(id: String): ApiResponse<String> {
        return repository.friendUnLike(id)
    }


}
