/*
 * Gives the code screen two suspend calls. Each forwards to a lazily created repository and
 * returns its ApiResponse without change.
 */
package com.veldazo.longyou.ui.activity.my_longyoucode

import com.veldazo.longyou.bean.LongYouCodeBean
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

/*** 我的龙游码*/
class LongYouCodeVm:BaseViewModel() {
    /**
     * Built on first use and shared by both calls.
     */
    private val repository by lazy { NetSendRepository() }

    /**获取龙游码*/
    suspend fun getLongYouCode():ApiResponse<LongYouCodeBean> =
        repository.getLongYouCode()
    /**
     * Returns the repository's getUserMessage response unchanged.
     */
    suspend fun getUserMessage():ApiResponse<UserMessageBean> =
        repository.getUserMessage()

}
