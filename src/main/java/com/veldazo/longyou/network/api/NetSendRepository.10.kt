package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.LongYouCodeBean
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import com.veldazo.longyou.ui.activity.my_achieve.AchieveBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every method is a suspend function, so callers need a coroutine. Each one hands a single
 * getMService() call to executeHttp and returns its result. The service is not stored in a field;
 * getMService() is called inside the block each time executeHttp runs it. Parameters pass through
 * unchanged, with no checks here.
 */
class NetSendRepository : BaseRepository() {
    //发现详情
    suspend fun getMyIdeaFeedDetails(id: String) = executeHttp { getMService().getMyIdeaFeedDetails(id) }

    //app请求求助
    suspend fun appAskForHelp(param: RequestBody) = executeHttp { getMService().appAskForHelp(param) }
    //分享任务信息
    suspend fun getShareTaskMsg(code: String, targetId: Long) = executeHttp { getMService().getShareTaskMsg(code, targetId) }

    //龙游码
    suspend fun getLongYouCode() = executeHttp { getMService().getLongYouCode() }

    /**
     * 身份证-认证
     */
    suspend fun authentication(file: MultipartBody.Part, name: String, idCard: String) = executeHttp { getMService().authentication(file, name, idCard) }


    /**
     * 实名认证-不上传文件
     */
    suspend fun realName(name: String, idCard: String) = executeHttp { getMService().realName(name, idCard) }

    /**
     * 成就列表
     */
    suspend fun achievementList() = executeHttp { getMService().achievementList() }
    /**
     * 成就详情
     */
    suspend fun achievementDetails() = executeHttp { getMService().achievementDetails() }


    //消息列表
    suspend fun getMessageList(type: Int, page: Int, size: Int) = executeHttp { getMService().getMessageList(type, page, size) }

    //是否接收推送
    suspend fun isGetPush(isPushMessage: Boolean) = executeHttp { getMService().isGetPush(isPushMessage) }

    /**
     * 注销用户
     */
    suspend fun destoryUser() = executeHttp { getMService().destoryUser() }

}
