package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.CityDataBean
import com.veldazo.longyou.bean.HearBroadcastBean
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.bean.MyVillageBean
import com.veldazo.longyou.bean.Plate
import com.veldazo.longyou.bean.TagsBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Every method routes its mService call through executeHttp, so callers get an ApiResponse wrapper
 * rather than the raw result.
 */
class NetSendRepository : BaseRepository() {
    suspend fun getManageMoreData(
        id: String,
        page: Int,
        size: Int,
        villageId: String
    ): ApiResponse<Plate> {
        // Arguments are passed by position, so id, page, size, villageId must stay in the service
        // method's parameter order.
        return executeHttp { mService.getManageMoreData(id, page, size, villageId) }
    }

    suspend fun getManageVillagesData(): ApiResponse<CityDataBean> {
        return executeHttp { mService.getManageVillagesData() }
    }

    suspend fun getMyVillagesData(): ApiResponse<MutableList<MyVillageBean>> {
        return executeHttp { mService.getMyVillagesData() }
    }

    suspend fun bindingVillagesData(villageId: String): ApiResponse<String> {
        return executeHttp { mService.bindingVillagesData(villageId) }
    }

    suspend fun unBindingVillagesData(villageId: String): ApiResponse<String> {
        return executeHttp { mService.unBindingVillagesData(villageId) }
    }

    suspend fun switchVillagesData(villageId: String): ApiResponse<String> {
        return executeHttp { mService.switchVillagesData(villageId) }
    }

    /**
     * tagId defaults to an empty string rather than null, and that empty string is forwarded to
     * the service unchanged.
     */
    suspend fun getRadioList(tagId: String = ""): ApiResponse<HearBroadcastBean> {
        return executeHttp { mService.getRadioList(tagId) }
    }

    suspend fun getRadioDetails(id: String): ApiResponse<HearBroadcastBeanItem> {
        return executeHttp { mService.getRadioDetails(id) }
    }

    suspend fun getRadioTags(): ApiResponse<TagsBean> {
        return executeHttp { mService.getRadioTags() }
    }

    /**
     * The caller builds the body, which is forwarded untouched, so its content type and encoding
     * are set there.
     */
    suspend fun getIdeaFeedData(param: RequestBody): ApiResponse<String> {
        return executeHttp { mService.getIdeaFeedData(param) }
    }

    suspend fun getMyIdeaFeedList(page: Int, size: Int): ApiResponse<List<MySendIdeaListBean>> {
        return executeHttp { mService.getMyIdeaFeedList(page, size) }
    }

}
