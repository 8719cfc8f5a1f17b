/*
 * Exposes the registered-activities request to the screen, forwarding it to a NetSendRepository
 * that is created on first use.
 */
package com.veldazo.longyou.ui.activity.my_activity_center

import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel

class ActivityCenterVm : BaseViewModel() {
    private val repository: NetSendRepository by lazy { NetSendRepository() }

    /**
     * 我参与的活动列表
     */
    suspend fun getMyRegActivity() =   repository.getMyRegActivity()

}
