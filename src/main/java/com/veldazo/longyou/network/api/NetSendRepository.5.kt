package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.ActivityCenterBean
import com.veldazo.longyou.bean.ActivityDetailsBean
import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.FriendBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.bean.TaskBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method only forwards its arguments to mService inside executeHttp and returns an
 * ApiResponse. No argument checks happen in this class.
 */
class NetSendRepository : BaseRepository() {

    /**
     * 我的动态
     */
    suspend fun friendListData(
        sortType: String,
        page: Int,
        size: Int
    ): ApiResponse<List<PlateData>> {
        return executeHttp {
            // page and size go to the server as given, with no range check.
            mService.friendListData(
                sortType,
                page,
                size
            )
        }

    }

    /**
     * 获取精选推荐
     */
    suspend fun getRecommend(): ApiResponse<List<RecommendBean>> {
        return executeHttp {
            mService.getRecommend()
        }
    }

    /**
     * 获取用户动态
     */
    suspend fun getUserFriendListData(
        userId: String,
        page: Int,
        size: Int
    ): ApiResponse<List<PlateData>> {
        return executeHttp {
            mService.getUserFriendListData(
                userId,
                page,
                size
            )
        }
    }

    /**
     * 动态点赞
     */
    suspend fun friendLike(id: String): ApiResponse<String> {
        // Liking and unliking are separate requests, so a caller must choose the one that matches
        // the current state.
        return executeHttp { mService.friendLike(id) }
    }

    /**
     * 动态取消点赞
     */
    suspend fun friendUnLike(id: String): ApiResponse<String> {
        return executeHttp { mService.friendUnLike(id) }
    }

    /**
     * 获取动态数据
     */
    suspend fun getFriendDetails(id: String): ApiResponse<FriendBean> {
        return executeHttp {
            mService.getFriendDetails(id)
        }
    }

    /**
     * 活动列表
     */
    suspend fun getActivityListData(
        sortType: String,
        page: Int,
        size: Int
    ): ApiResponse<AppPlate> {
        return executeHttp {
            mService.getActivityListData(
                sortType,
                page,
                size
            )
        }
    }

    /**
     * 获取参与的活动
     */
    suspend fun getMyRegActivity(): ApiResponse<List<ActivityCenterBean>> {
        return executeHttp {
            mService.getMyRegActivity()
        }
    }

    /**
     * 获取活动详情
     */
    suspend fun getActivityDetails(id: Long): ApiResponse<ActivityDetailsBean> {
        // Activity ids are Long here, while post ids elsewhere in this class are String.
        return executeHttp {
            mService.getActivityDetails(id)
        }
    }

    /**
     * 添加活动
     */
    suspend fun addActivity(param: RequestBody): ApiResponse<TaskBean> {
        return executeHttp {
            // The body is sent as given. Its content and media type are set by the caller.
            mService.addActivity(param)
        }
    }

    /**
     * 文件上传
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> {
        // The part list is passed on unchanged, including an empty list. Callers build each
        // MultipartBody.Part.
        return executeHttp {
            mService.uploadFiles(files)
        }
    }


}
