/*
 * Fetches one page of plate items for a label by passing the call straight to a repository that is
 * built on first use and then reused.
 */
package com.veldazo.longyou.ui.activity.tab_label

import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class TabLabelVm : BaseViewModel() {
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }
    /**
     * Suspends until the repository returns; the arguments are passed through unchanged.
     */
    suspend fun getByLabel(labelId: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        return repository.getByLabel(labelId, page, size)
    }
}
