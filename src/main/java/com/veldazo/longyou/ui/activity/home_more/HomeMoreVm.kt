/*
 * Exposes suspend calls that a screen's coroutines use to load a category's paged items, report a
 * service app click and load a village's paged management items. Each call is passed unchanged to
 * one shared repository, and its ApiResponse is returned as is.
 */
package com.veldazo.longyou.ui.activity.home_more

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.Plate
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class HomeMoreVm : BaseViewModel() {
    /**
     * Built on first use, then reused by every call in this view model.
     */
    private val repository by lazy { NetSendRepository() }

    /**
     * 获取数据
     * @param id 分类id
     * @param page 页
     * @param size 数
     */
    suspend fun getHomeMoreData(
        id: String,
        page: Int,
        size: Int
    ): ApiResponse<AppPlate> {
        return repository.getHomeMoreData(id, page, size)
    }

    /**
     * 获取数据
     * @param id 分类id
     */
    suspend fun serviceAppClick(id: String): ApiResponse<String> {
        return repository.serviceAppClick(id)
    }


    /**
     * 获取数据
     * @param id 分类id
     */
    suspend fun getManageMoreData(id: String, page: Int, size: Int, villageId: String): ApiResponse<Plate> {
        return repository.getManageMoreData(id, page , size , villageId)
    }

}
