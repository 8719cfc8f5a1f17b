package com.veldazo.longyou.ui.activity.friend

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.SendFriendPointBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * @description:同城信息发布ViewModel
 */
class FriendSendMsgVm : BaseViewModel() {

    //通过by lazy的方式拿到 NetSendRepository的数据请求实例对象
    private val repository: NetSendRepository by lazy { NetSendRepository() }

    //发表同城信息
    suspend fun sendFriend(param: RequestBody): ApiResponse<SendFriendPointBean?> =
        repository.sendFriend(param)

    //更新发表状态（草稿箱）
    suspend fun updateFriendCircle(param: RequestBody): ApiResponse<String> =
        repository.updateFriendCircle(param)

    //我的同城列表
    suspend fun getFriendList(
        sortType: String,
        page: Int,
        size: Int
    ): ApiResponse<MutableList<PlateData>> =
        repository.getFriendList(sortType, page, size)


    //删除同城
    suspend fun deleteFriend(id: String): ApiResponse<String> =
        repository.deleteFriend(id)

    //草稿箱
    suspend fun getDraftsFriend(
        page: Int,
        size: Int
    ): ApiResponse<MutableList<PlateData>?> =
        repository.getDraftsFriend(page, size)

    //上传文件
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> =
        repository.uploadFiles(files)

    //上报友邻趣事
    suspend fun postInfoCollect(code: String): ApiResponse<String> =
        repository.postInfoCollect(code)
}
