package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.CaptchaBean
import com.veldazo.longyou.bean.LoginBean
import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Provides the lazily created API service and suspend calls that are each
 * sent through the base repository's executeHttp.
 */
class NetSendRepository : BaseRepository() {

    /**
     * Built on first use rather than at construction. Kotlin's default lazy is synchronized, so
     * concurrent first calls share one service instance.
     */
    private val mService by lazy { createApiService() }

    //发送验证码
    suspend fun getCode(phone:String,type:String):ApiResponse<CaptchaBean>{
        // Every service call runs inside executeHttp's block, so each call is wrapped the same way
        // and returns an ApiResponse.
        return executeHttp {
            mService.getCode(phone,type)
        }
    }

    /**
     * 登录
     * @param tokenParameter 请求参数
     */
    suspend fun login(tokenParameter: RequestBody):ApiResponse<LoginBean>{
        return executeHttp {
            mService.login(tokenParameter)
        }
    }
    /**
     * 微信绑定手机号
     * @param tokenParameter 请求参数
     */
    suspend fun wxBindingPhone(tokenParameter: RequestBody):ApiResponse<LoginBean>{
        return executeHttp {
            mService.wxBindingPhone(tokenParameter)
        }
    }

    //验证码登录
    suspend fun loginCaptcha(gCaptchaDto: RequestBody):ApiResponse<String>{
        return executeHttp {
            mService.loginCaptcha(gCaptchaDto)
        }
    }
    //设置密码
    suspend fun setPassword(params: RequestBody):ApiResponse<String>{
        return executeHttp {
            // The service method is spelled setPassWord, with a capital W.
            mService.setPassWord(params)
        }
    }
    //校验验证码
    suspend fun checkCode(phone: String,code: String):ApiResponse<LoginBean>{
        // Returns a LoginBean, unlike the other code and password calls here, which return a
        // String.
        return executeHttp {
            mService.checkCode(phone,code)
        }
    }
    //设置忘记密码
    suspend fun forGetPwd(params: RequestBody):ApiResponse<String>{
        return executeHttp {
            mService.forGetPwd(params)
        }
    }
    //修改密码
    suspend fun updatePassword(params: RequestBody):ApiResponse<String>{
        return executeHttp {
            mService.updatePassword(params)
        }
    }



    //获取用户信息
    suspend fun getUserMessage(): ApiResponse<UserMessageBean> {
        return executeHttp {
            mService.getUserMessage()
        }
    }
    //获取用户信息-JSSDK
    suspend fun getUserMessageJSSDK(): ApiResponse<UserMessageBean> {
        return executeHttp {
            // Calls a separate service method from getUserMessage but yields the same bean type.
            mService.getUserMessageJSSDK()
        }
    }

    //获取用户拥有区域
    suspend fun getUserArea(): ApiResponse<UserAreaBean> {
        return executeHttp {
            mService.getUserArea()
        }
    }

    //修改用户信息
    suspend fun updateUserMessage(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.updateUserMessage(params)
        }
    }

}
