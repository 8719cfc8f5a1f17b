package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.bean.LyhLabelBean
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.bean.LyhUserMsgDetailsBean
import com.veldazo.longyou.bean.LyhUserMsgListBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import com.veldazo.longyou.ui.activity.applet.AppLetUserMsg
import com.veldazo.longyou.ui.activity.my_collect.CollectBean

/**
 * Holds no state of its own. Every method is a suspend wrapper that forwards its arguments to the
 * inherited mService inside executeHttp, so it must be called from a coroutine.
 */
class NetSendRepository : BaseRepository() {

    /**
     * 我的收到的赞和喜欢的列表
     */
    suspend fun myGetFriendLikeList(
        sort: Int,
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<List<FriendLikeBean>> {
        return executeHttp {
            // sort, page and size are all Int and passed by position, so reordering them here or
            // in the service signature still compiles but sends the wrong values.
            mService.myGetFriendLikeList(sort, keyword, page, size)
        }
    }

    /**
     *  我的收藏列表
     *  page  第几页
     *  size  多少条
     *  sort  排序方式
     */
    suspend fun collectList(
        page: Int,
        size: Int,
        sort: Int,
        title: String
    ): ApiResponse<CollectBean> {
        return executeHttp {
            // Argument order here is page, size, sort, which differs from myGetFriendLikeList.
            // Keep it matched to the service signature.
            mService.collectList(page, size, sort, title)
        }
    }

    /**
     * 浏览历史记录
     */
    suspend fun history(page: Int, size: Int): ApiResponse<CollectBean> {
        return executeHttp {
            mService.history(page, size)
        }
    }

    /**
     * 删除历史记录
     */
    suspend fun deleteHistory(): ApiResponse<String> {
        return executeHttp {
            mService.deleteHistory()
        }
    }

    /**
     * 删除单个历史记录
     */
    suspend fun deleteOneHistory(id: String): ApiResponse<String> {
        return executeHttp {
            mService.deleteOneHistory(id)
        }
    }

    /**
     * 龙友会标签列表
     */
    suspend fun getLyhList(): ApiResponse<LyhLabelBean> {
        return executeHttp {
            mService.getLyhList()
        }
    }

    /**
     * 龙友会用户列表
     */
    suspend fun getLyhUserMsgList(
        labelId: String,
        page: Int,
        size: Int,
    ): ApiResponse<LyhUserMsgListBean> {
        return executeHttp {
            // The service method is named getLyhUserList, not getLyhUserMsgList.
            mService.getLyhUserList(labelId, page, size)
        }
    }

    /**
     * 获取龙友会用户详情
     */
    suspend fun getLyhMsgDetails(userId: String): ApiResponse<LyhUserMsgDetailsBean> {
        return executeHttp {
            mService.getLyhMsgDetails(userId)
        }
    }

    /**
     * 获取留言列表
     */
    suspend fun getLyhContextList(
        type: String,
        id: String,
        page: Int,
        size: Int,
    ): ApiResponse<List<LyhSendMsgBeanItem>> {
        return executeHttp {
            // type and id are both String, so swapping them goes unnoticed by the compiler.
            mService.getLyhContextList(type, id, page, size)
        }
    }

    /**
     * 龙友会积分，龙力值排行榜
     */
    suspend fun getLyhIntegralPage(
        name: String, page: Int,
        size: Int
    ): ApiResponse<List<LyhIntegralRankingBeanItem>> {
        return executeHttp {
            mService.getLyhIntegralPage(name, page, size)
        }
    }

    /**
     * 获取小程序用户信息
     */
    suspend fun appletUserinfo(): ApiResponse<AppLetUserMsg> {
        return executeHttp {
            mService.appletUserinfo()
        }
    }
}
