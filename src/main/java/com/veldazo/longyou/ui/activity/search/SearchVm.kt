/*
 * Gives the search screen its network calls as suspend functions; each one passes straight to a
 * single NetSendRepository and returns that repository's ApiResponse unchanged.
 */
package com.veldazo.longyou.ui.activity.search

import com.veldazo.longyou.bean.HotLabel
import com.veldazo.longyou.bean.HotSearchBean
import com.veldazo.longyou.bean.SearchBean
import com.veldazo.longyou.bean.SpecifySearchBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

//搜索ViewModel
class SearchVm : BaseViewModel() {

    /**
     * Created on the first request, then shared by all later calls from this ViewModel.
     */
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }

    /**
     * 搜索内容
     */
    suspend fun searchContent(
        text: String, category: String
    ): ApiResponse<SearchBean> {
        // Text and category are passed through exactly as given.
        return repository.searchContent(text, category)
    }

    suspend fun hotLabel():ApiResponse<List<HotLabel>> {
        return repository.hotLabel()
    }
    /**
     * 获取分类
     */
    suspend fun getCategory(): ApiResponse<List<SpecifySearchBean>> {
        return repository.getCategory()
    }
    suspend fun hotSearchData():ApiResponse<List<HotSearchBean>> {
        return repository.hotSearchData()
    }
}
