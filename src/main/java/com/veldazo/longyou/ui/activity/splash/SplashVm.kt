/*
 * Exposes the splash screen's network calls as suspend functions. Each one forwards straight to
 * one shared repository and returns its ApiResponse unchanged. Callers must invoke them from a
 * coroutine, and this class adds no caching, retries or error handling of its own.
 */
package com.veldazo.longyou.ui.activity.splash

import com.veldazo.longyou.bean.AdvertisementImgBean
import com.veldazo.longyou.bean.HomeData
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

class SplashVm : BaseViewModel() {
    /**
     * Created on first use, so a ViewModel whose methods are never called builds no repository;
     * after that every method reuses the same instance.
     */
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }

    /**
     * 首页导航栏数据
     */
    suspend fun getHomeNavbar(): ApiResponse<HomeData> {
        return repository.getHomeNavbar()
    }

    /**
     * 首页数据
     */
    suspend fun getHomePageData(): ApiResponse<HomeData> {
        return repository.getHomePageData()
    }

    /**
     * 引导页数据
     */
    suspend fun guidePage(): ApiResponse<AdvertisementImgBean> {
        return repository.guidePage()
    }

    /**
     * 是否需要更新
     */
    suspend fun updateApp(): ApiResponse<UpdateAppBean> {
        return repository.updateApp()
    }

    /**
     * 签到
     */
    suspend fun getSignIn(): ApiResponse<SignInBeanItem> {
        return repository.getSignIn()
    }

    /**
     * 获取常用功能列表
     */
    suspend fun myPageInCommonUse(): ApiResponse<List<InCommonUseBeanItem>> {
        return repository.myPageInCommonUse()
    }

    /**
     * 客户端维度上报
     */
    suspend fun device(code: String): ApiResponse<String> {
        return repository.device(code)
    }

    /**
     * 主动上报定位
     */
    suspend fun reportingPosition(userPosition: RequestBody): ApiResponse<String> {
        // The body is sent exactly as the caller built it; this method neither reads nor changes
        // its fields.
        return repository.reportingPosition(userPosition)
    }
}
