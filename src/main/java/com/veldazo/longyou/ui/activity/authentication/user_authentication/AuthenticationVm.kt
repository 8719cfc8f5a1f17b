/*
 * Forwards identity-verification requests to a repository and hands back its ApiResponse
 * unchanged; both calls suspend, so callers must run them inside a coroutine.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication

import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody

class AuthenticationVm : BaseViewModel() {
    /**
     * Created on first use and then reused for every later request this view model makes.
     */
    private  val  repository:NetSendRepository by lazy {
        NetSendRepository()
    }
    suspend fun authentication(file: MultipartBody.Part, name: String, idCard: String): ApiResponse<String> =
        repository.authentication(file,name,idCard)

    suspend fun realName(name: String, idCard: String): ApiResponse<String> =repository.realName(name,idCard)
}
