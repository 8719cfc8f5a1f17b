/*
 * Forwards each of its seven suspend calls (label list, user list by label, user details, content
 * list, integral page, follow and unfollow) to one shared NetSendRepository and returns its
 * ApiResponse as is. Arguments such as labelId, page and size pass through unchanged. There is no
 * caching, mapping or error handling here, and every call must be made from a coroutine.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm

import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.bean.LyhLabelBean
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.bean.LyhUserMsgDetailsBean
import com.veldazo.longyou.bean.LyhUserMsgListBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

class LyhVM: BaseViewModel() {
    /**
     * Lazy, so the repository is created on the first .value access and then reused by every later
     * call on this view model.
     */
    private val repository = lazy { NetSendRepository() }

    suspend fun getLyhList(): ApiResponse<LyhLabelBean> {
        return repository.value.getLyhList()
    }

    suspend fun getLyhUserMsgList(labelId:String,page:Int,size:Int): ApiResponse<LyhUserMsgListBean> {
        return repository.value.getLyhUserMsgList(labelId,page, size)
    }

    suspend fun getLyhMsgDetails(userId:String): ApiResponse<LyhUserMsgDetailsBean> {
        return repository.value.getLyhMsgDetails(userId)
    }

    suspend fun getLyhContextList(type: String,id:String,page: Int,size:Int): ApiResponse<List<LyhSendMsgBeanItem>> {
        return repository.value.getLyhContextList(type,id,page, size)
    }

    suspend fun getLyhIntegralPage(id:String,page:Int,size:Int):ApiResponse<List<LyhIntegralRankingBeanItem>>{
        return repository.value.getLyhIntegralPage(id,page, size)
    }

    suspend fun followLyh(lyhId: String):ApiResponse<String>{
        return repository.value.followLyh(lyhId)
    }

    suspend fun followLyhNot(lyhId: String):ApiResponse<String>{
        return repository.value.followLyhNot(lyhId)
    }

}
