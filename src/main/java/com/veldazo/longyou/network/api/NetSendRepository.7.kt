package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.AdvertisementImgBean
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse

/**
 * Every method here is suspend, so it must be called from a coroutine. The service request runs
 * only when executeHttp invokes the lambda, and the result always comes back wrapped in
 * ApiResponse.
 */
class NetSendRepository : BaseRepository() {
    //删除生活广场的动态
    suspend fun deleteLifeSquareItem(id: String): ApiResponse<String> {
        return executeHttp { mService.deleteLifeSquareItem(id) }
    }

    //分享点赞
    suspend fun squareLike(id: String): ApiResponse<String> {
        // Liking and unliking are two separate service calls that take the same id, so a toggle
        // has to choose between them.
        return executeHttp { mService.squareLike(id) }
    }

    //取消分享点赞
    suspend fun squareUnLike(id: String): ApiResponse<String> {
        return executeHttp { mService.squareUnLike(id) }
    }

    //删除好友
    suspend fun deleteFriend(id: String): ApiResponse<String> {
        return executeHttp { mService.deleteFriend(id) }
    }

    //获取签到数据
    suspend fun getSignIn(): ApiResponse<SignInBeanItem> {
        return executeHttp { mService.getSignIn() }
    }

    //获取常用应用列表
    suspend fun myPageInCommonUse(): ApiResponse<List<InCommonUseBeanItem>> {
        return executeHttp { mService.myPageInCommonUse() }
    }

    //签到
    suspend fun clickSignIn(): ApiResponse<String> {
        // This call performs the sign-in, while getSignIn only fetches the sign-in data.
        return executeHttp { mService.clickSignIn() }
    }

    //服务应用点击
    suspend fun serviceAppClick(id: String): ApiResponse<String> {
        return executeHttp { mService.serviceAppClick(id) }
    }

    //获取是否常用
    suspend fun getIsCommon(): ApiResponse<String> {
        return executeHttp { mService.getIsCommon() }
    }

    //获取引导页
    suspend fun guidePage(): ApiResponse<AdvertisementImgBean> {
        return executeHttp { mService.guidePage() }
    }

    //检查APP更新
    suspend fun updateApp(): ApiResponse<UpdateAppBean> {
        return executeHttp { mService.updateApp() }
    }

    //关注
    suspend fun followLyh(lyhId: String): ApiResponse<String> {
        return executeHttp { mService.followLyh(lyhId) }
    }

}
