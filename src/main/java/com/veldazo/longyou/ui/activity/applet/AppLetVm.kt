/*
 * Exposes suspend calls that each forward directly to one NetSendRepository method and return its
 * ApiResponse unchanged, with no caching or transformation here. All methods share one repository,
 * which is built lazily on first use, and each must be called from a coroutine.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AppLetVm : BaseViewModel() {

    /**
     * Created only on the first request, so constructing the view model does not create a
     * repository.
     */
    private val repository: NetSendRepository by lazy { NetSendRepository() }


    /**
     * 获取小程序用户信息
     */
    suspend fun appletUserinfo(): ApiResponse<AppLetUserMsg> {
        return repository.appletUserinfo()
    }


    suspend fun getUserMessageJSSDK(): ApiResponse<UserMessageBean> {
        return repository.getUserMessageJSSDK()
    }


    suspend fun getUserArea(): ApiResponse<UserAreaBean> {
        return repository.getUserArea()
    }


    /**
     * The prepared request body is passed through as given, whereas appUnCollect sends only an id.
     */
    suspend fun appCollect(params: RequestBody): ApiResponse<String> {
        return repository.appCollect(params)
    }

    suspend fun appUnCollect(id: String): ApiResponse<String> {
        return repository.appUnCollect(id)
    }

    /**
     * The whole list of parts goes to the repository in a single call.
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> {
        return repository.uploadFiles(files)
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return repository.postInfoCollect(code)
    }

    /**
     * The payload is typed Any, so callers must cast or parse the data themselves.
     */
    suspend fun getApiJsSdkMsg(): ApiResponse<Any> {
        return repository.getApiJsSdkMsg()
    }


    suspend fun getArticleLikeReading(id: String): ApiResponse<Any> {
        return repository.getArticleLikeReading(id)
    }


}
