/*
 * Fetches inventory details for a code by passing the call to a network repository and returning
 * its response unchanged.
 */
package com.veldazo.longyou.ui.activity.user_msg_inventory.details

import com.veldazo.longyou.bean.InventoryBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class InventoryDetailsVm : BaseViewModel() {
    /**
     * Created on the first call, not when the view model is built.
     */
    private val repository by lazy { NetSendRepository() }
    suspend fun getInfoCollect(code: String): ApiResponse<InventoryBean> {
        return repository.getInfoCollect(code)
    }
}
