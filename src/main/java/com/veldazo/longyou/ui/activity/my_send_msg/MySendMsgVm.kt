/*
 * Thin ViewModel that passes "my explosive" list and detail requests to a repository and returns
 * its ApiResponse unchanged. Both methods suspend, so they must be called from a coroutine.
 */
package com.veldazo.longyou.ui.activity.my_send_msg

import com.veldazo.longyou.bean.ExplosiveBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class MySendMsgVm : BaseViewModel() {
    /**
     * Built on the first request, not when the ViewModel is created.
     */
    private val repository by lazy {
        NetSendRepository()
    }

    /**
     * 获取我的爆料列表
     */
    suspend fun myExplosive(
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<List<ExplosiveBean>> {
        return repository.myExplosive(keyword, page, size)
    }

    suspend fun myExplosiveDetails(
        id: String
    ): ApiResponse<ExplosiveBean> {
        return repository.myExplosiveDetails(id)
    }
}
