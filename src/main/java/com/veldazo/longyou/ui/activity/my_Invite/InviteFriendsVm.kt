/*
 * Forwards invite requests to the network repository and returns its ApiResponse unchanged, so the
 * caller handles success and failure.
 */
package com.veldazo.longyou.ui.activity.my_Invite

import com.veldazo.longyou.bean.InviteListBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class InviteFriendsVm : BaseViewModel() {
    /**
     * Created on first use, so the repository is built only once a request is made.
     */
    private val repository: NetSendRepository by lazy { NetSendRepository() }

    suspend fun inviteList(page: Int, size: Int): ApiResponse<List<InviteListBean>> {
        return repository.inviteList(page, size)
    }

    /**
     * Passes the code straight through to the repository.
     */
    suspend fun invite(code: String): ApiResponse<String> {
        return repository.invite(code)
    }
}
