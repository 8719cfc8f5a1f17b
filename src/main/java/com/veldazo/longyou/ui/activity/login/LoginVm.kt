/*
 * Thin view-model over the login and password network calls. Each suspend method passes its
 * arguments unchanged to one NetSendRepository and returns its ApiResponse as is. Callers must run
 * these methods from a coroutine and check the response themselves.
 */
package com.veldazo.longyou.ui.activity.login

import com.veldazo.longyou.bean.CaptchaBean
import com.veldazo.longyou.bean.LoginBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class LoginVm : BaseViewModel() {
    /**
     * Created on first use, then shared by every call on this view-model instance.
     */
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }
    /**
     * Passes phone and type straight through to the repository, which decides what type means.
     */
    suspend fun getCode(
        phone: String,
        type: String
    ): ApiResponse<CaptchaBean> = repository.getCode(phone, type)

    suspend fun login(tokenParameter: RequestBody): ApiResponse<LoginBean> =
        repository.login(tokenParameter)

    suspend fun wxBindingPhone(tokenParameter: RequestBody): ApiResponse<LoginBean> =
        repository.wxBindingPhone(tokenParameter)

    suspend fun loginCaptcha(gCaptchaDto: RequestBody): ApiResponse<String> =
        repository.loginCaptcha(gCaptchaDto)

    suspend fun setPassword(params: RequestBody): ApiResponse<String> =
        repository.setPassword(params)

    suspend fun checkCode(phone: String, code: String): ApiResponse<LoginBean> =
        repository.checkCode(phone, code)

    suspend fun forGetPwd(params: RequestBody): ApiResponse<String> =
        repository.forGetPwd(params)

    suspend fun updatePassword(params: RequestBody): ApiResponse<String> =
        repository.updatePassword(params)
}
