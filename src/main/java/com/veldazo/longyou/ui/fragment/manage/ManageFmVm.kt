/*
 * Exposes suspend calls for the manage screen, each passing its argument, if any, to one shared
 * repository and returning that repository's ApiResponse unchanged, with no caching, mapping or
 * state of its own. Callers must invoke them from a coroutine and decide themselves the order of
 * binding, unbinding and switching villages.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.bean.CityDataBean
import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.bean.MyVillageBean
import com.veldazo.longyou.bean.QrcodeUrlBean
import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class ManageFmVm: BaseViewModel() {
    /**
     * Built on the first call to any method, then reused for every later call on this view model.
     */
    private val repository: NetSendRepository by lazy { NetSendRepository() }
    suspend fun getManageData(villageId: String): ApiResponse<ManageBean> {
        return repository.getManageData(villageId)
    }

    suspend fun getManageVillagesData(): ApiResponse<CityDataBean> {
        return repository.getManageVillagesData()
    }

    suspend fun getMyVillagesData(): ApiResponse<MutableList<MyVillageBean>> {
        return repository.getMyVillagesData()
    }

    suspend fun bindingVillagesData(villageId: String): ApiResponse<String> {
        return repository.bindingVillagesData(villageId)
    }
    suspend fun unBindingVillagesData(villageId: String): ApiResponse<String> {
        return repository.unBindingVillagesData(villageId)
    }

    /**
     * The villageId passes straight through for bind, unbind and switch alike; nothing here checks
     * it for an empty value.
     */
    suspend fun switchVillagesData(villageId: String): ApiResponse<String> {
        return repository.switchVillagesData(villageId)
    }

    suspend fun getUserArea(): ApiResponse<UserAreaBean> {
        return repository.getUserArea()
    }
    suspend fun getUserMessageJSSDK(): ApiResponse<UserMessageBean> {
        return repository.getUserMessageJSSDK()
    }
    suspend fun getApiJsSdkMsg(): ApiResponse<Any> {
        return repository.getApiJsSdkMsg()
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return repository.postInfoCollect(code)
    }
    suspend fun qrcodeMessage(url: String): ApiResponse<QrcodeUrlBean> {
        return repository.qrcodeMessage(url)
    }
}
