package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.InventoryBean
import com.veldazo.longyou.bean.InviteListBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Every method wraps its service call in executeHttp and returns the ApiResponse that executeHttp
 * builds. Callers never get the raw service result, so new endpoints should follow the same
 * pattern.
 */
class NetSendRepository : BaseRepository() {

    /**
     * The RequestBody is handed to the service unchanged and is not inspected or built here.
     */
    suspend fun getVerifyOldPhone(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            getMService().getVerifyOldPhone(params)
        }
    }

    suspend fun getChangePhone(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            getMService().getChangePhone(params)
        }
    }

    suspend fun saveEdService(listVo: String): ApiResponse<String> {
        return executeHttp {
            getMService().saveEdService(listVo)
        }
    }

    suspend fun device(code: String): ApiResponse<String> {
        return executeHttp {
            getMService().device(code)
        }
    }

    suspend fun unLogin(code: String): ApiResponse<String> {
        return executeHttp {
            getMService().unLogin(code)
        }
    }

    /**
     * The page and size values are not checked here, so zero or negative numbers reach the service
     * as given.
     */
    suspend fun getVideoList(plateId: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        return executeHttp {
            getMService().getVideoList(plateId, page, size)
        }
    }

    /**
     * As with getVideoList, page and size pass through unchecked.
     */
    suspend fun inviteList(page: Int, size: Int): ApiResponse<List<InviteListBean>> {
        return executeHttp {
            getMService().inviteList(page, size)
        }
    }

    suspend fun invite(code: String): ApiResponse<String> {
        return executeHttp {
            getMService().invite(code)
        }
    }

    suspend fun getHomeMoreData(id: String, page: Int, size: Int): ApiResponse<AppPlate> {
        return executeHttp {
            getMService().getHomeMoreData(id, page, size)
        }
    }

    suspend fun getInfoCollect(code: String): ApiResponse<InventoryBean> {
        return executeHttp {
            getMService().getInfoCollect(code)
        }
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return executeHttp {
            getMService().postInfoCollect(code)
        }
    }

    suspend fun isReadMessage(id: String): ApiResponse<String> {
        return executeHttp {
            getMService().isReadMessage(id)
        }
    }

}
