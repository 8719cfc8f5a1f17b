/*
 * Forwards each feedback, help-request, upload and info-collect call unchanged to
 * NetSendRepository and returns its ApiResponse as is. It adds no caching, mapping or error
 * handling. Every method suspends, so callers need a coroutine.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdeaFeedBackVm : BaseViewModel() {

    /**
     * Built on the first call and then shared by all methods of this ViewModel.
     */
    private val repository: NetSendRepository by lazy {
        NetSendRepository()
    }

    suspend fun getIdeaFeedData(param: RequestBody): ApiResponse<String>{
        return repository.getIdeaFeedData(param)
    }

    /**
     * page and size pass straight through, and any paging rules belong to the repository.
     */
    suspend fun getMyIdeaFeedList(page: Int,size: Int): ApiResponse<List<MySendIdeaListBean>>{
        return repository.getMyIdeaFeedList(page,size)
    }

    suspend fun getMyIdeaFeedDetails(id: String): ApiResponse<MySendIdeaListBean>{
        return repository.getMyIdeaFeedDetails(id)
    }

    suspend fun appAskForHelp(param: RequestBody): ApiResponse<String>{
        return repository.appAskForHelp(param)
    }

    /**
     * Files must already be wrapped as multipart parts before this call.
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>>{
        return repository.uploadFiles(files)
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String>{
        return repository.postInfoCollect(code)
    }




}
