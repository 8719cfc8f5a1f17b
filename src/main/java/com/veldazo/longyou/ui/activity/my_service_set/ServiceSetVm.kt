/*
 * ViewModel for account and service settings. It forwards each call to a lazily created repository
 * and returns the ApiResponse as received, adding no caching, retry or state of its own. The calls
 * cover logout, the push toggle, account removal, captcha requests and checks, and phone-number
 * change. Every method suspends and needs a coroutine caller.
 */
package com.veldazo.longyou.ui.activity.my_service_set

import com.veldazo.longyou.bean.CaptchaBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class ServiceSetVm : BaseViewModel() {

    private val repository by lazy {
        NetSendRepository()
    }


    /**
     * Sends the given device code along with the logout request.
     */
    suspend fun unLogin(
        deviceCode: String
    ): ApiResponse<String> {
        return repository.unLogin(deviceCode)
    }

    /**
     * 设置接收推送消息
     */
    suspend fun isGetPush(
        isPush: Boolean
    ): ApiResponse<String> {
        return repository.isGetPush(isPush)
    }

    /**
     * Takes no arguments, so which account is removed is left to the repository's request.
     */
    suspend fun destoryUser(): ApiResponse<String> {
        return repository.destoryUser()
    }

    /**
     * 获取验证码
     */
    suspend fun getCode(
        phone: String,
        type: String
    ): ApiResponse<CaptchaBean> {
        // Phone and type are passed through unchecked.
        return repository.getCode(
            phone,
            type)
    }

    /**
     * 验证原手机号
     */
    suspend fun getVerifyOldPhone(
        params: RequestBody
    ): ApiResponse<String> {
        // The caller builds the request body; this method does not inspect or alter it.
        return repository.getVerifyOldPhone(params)
    }

    /**
     * 更换手机号
     */
    suspend fun getChangePhone(
        params: RequestBody
    ): ApiResponse<String> {
        return repository.getChangePhone(params)
    }

    //校验验证码
    suspend fun loginCaptcha(
        gCaptchaDto: RequestBody
    ): ApiResponse<String> {
        return repository.loginCaptcha(gCaptchaDto)
    }
}
