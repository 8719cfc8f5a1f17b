/*
 * Gives the service editing screen suspend calls to NetSendRepository for loading tab data and
 * saving the edited services, passing each request straight through.
 */
package com.veldazo.longyou.ui.activity.service_app_ed

import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class ServiceAppEdVm : BaseViewModel() {

    /**
     * Created on first use and kept for the ViewModel's lifetime.
     */
    private val repository by lazy { NetSendRepository() }

    suspend fun getTabData(id: String, type: String): ApiResponse<AppTab> {
        return repository.getTabData(id, type)
    }

    suspend fun saveEdService(listVo: String): ApiResponse<String> {
        return repository.saveEdService(listVo)
    }

}
