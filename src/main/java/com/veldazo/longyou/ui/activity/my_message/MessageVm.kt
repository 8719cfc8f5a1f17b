/*
 * Wraps the message list and mark-read requests as suspend calls. Both go through one lazily built
 * repository and return its ApiResponse untouched.
 */
package com.veldazo.longyou.ui.activity.my_message

import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

/*** 消息*/
class MessageVm:BaseViewModel() {
    /**
     * Created on first use and shared by both requests.
     */
    private val repository by lazy { NetSendRepository() }
    /*** 消息*/
    suspend fun getMessageList(type:Int,page:Int,size:Int) :ApiResponse<List<MessageBean>> {
       // type, page and size are passed on unchanged.
       return repository.getMessageList(type,page,size)
    }

    /*** 标记已读*/
    suspend fun isReadMessage(id:String) : ApiResponse<String> {
        return repository.isReadMessage(id)
    }

}
