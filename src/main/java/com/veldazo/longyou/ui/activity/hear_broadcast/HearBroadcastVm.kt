/*
 * Forwards radio-screen requests to one lazily built NetSendRepository and returns each
 * ApiResponse unchanged. These requests are the list, one item's details and the tag set.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast

import com.veldazo.longyou.bean.HearBroadcastBean
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.bean.TagsBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class HearBroadcastVm : BaseViewModel() {
    private val repository by lazy {
        NetSendRepository()
    }

    suspend fun getRadioList(tagId: String = ""): ApiResponse<HearBroadcastBean> {
        // Callers may omit tagId, and the default is forwarded to the repository like any other
        // value.
        return repository.getRadioList(tagId)
    }

    suspend fun getRadioDetails(id: String): ApiResponse<HearBroadcastBeanItem> {
        return repository.getRadioDetails(id)
    }

    suspend fun getRadioTags(): ApiResponse<TagsBean> {
        return repository.getRadioTags()
    }

}
