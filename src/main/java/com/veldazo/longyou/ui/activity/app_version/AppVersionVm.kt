/*
 * Lazily creates a NetSendRepository and forwards the update query to it as a suspend call, which
 * AppVersionActivity collects through launchAndCollect.
 */
package com.veldazo.longyou.ui.activity.app_version

import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class AppVersionVm : BaseViewModel() {
    private val repository by lazy { NetSendRepository() }
    suspend fun updateApp(): ApiResponse<UpdateAppBean> = repository.updateApp()
}
