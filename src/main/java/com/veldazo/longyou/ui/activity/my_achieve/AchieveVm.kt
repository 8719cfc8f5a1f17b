/*
 * Exposes the achievement list and details requests as suspend calls, both forwarding to one
 * NetSendRepository held by this view model.
 */
package com.veldazo.longyou.ui.activity.my_achieve

import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel

class AchieveVm : BaseViewModel() {
    /**
     * Built on the first request, then reused.
     */
    private val repository by lazy {
        NetSendRepository()
    }
    //成就列表
    suspend fun achievementList() = repository.achievementList()

    //成就详情
    suspend fun achievementDetails() = repository.achievementDetails()

}
