/*
 * Forwards follow-list paging, topping, follow and unfollow requests to a NetSendRepository that
 * is created on first use, and returns its ApiResponse unchanged. Every call suspends, so callers
 * need a coroutine.
 */
package com.veldazo.longyou.ui.activity.my_follow

import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class FollowListVm : BaseViewModel() {

    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }


    /**
     * The page and size values pass straight through, and nothing here checks their bounds.
     */
    suspend fun followLyhList(page: Int, size: Int) : ApiResponse<List<FollowLyhBean>> {
        return repository.followLyhList(page, size)
    }

    suspend fun followLyhTop(id: String) : ApiResponse<String> {
        return repository.followLyhTop(id)
    }

    suspend fun followLyh(lyhId : String) : ApiResponse<String> {
        return repository.followLyh(lyhId)
    }

    suspend fun followLyhNot(lyhId : String) : ApiResponse<String> {
        return repository.followLyhNot(lyhId)
    }

}
