/*
 * Exposes the points and task requests to screens as suspend calls. Each call passes its arguments
 * unchanged to one shared repository and returns that repository's ApiResponse as is, so paging
 * values such as page and size are interpreted by the repository, not here.
 */
package com.veldazo.longyou.ui.activity.my_integral

import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.bean.IntroDescribeBean
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.bean.UserIntegral
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.base.BaseViewModel
import com.veldazo.longyou.network.entity.ApiResponse

/*** 积分与任务*/
class IntegralAndTaskVm : BaseViewModel() {
    /**
     * Created on the first request and then reused by every later call on this view model.
     */
    private val repository by lazy { NetSendRepository() }
    /**获取用户积分*/
    suspend fun getUserIntegral(): ApiResponse<UserIntegral> =
        repository.getUserIntegral()

    /**积分说明*/
    suspend fun introDescribe(): ApiResponse<IntroDescribeBean> =
        repository.introDescribe()

    /**积分分页*/
    suspend fun getIntegralList(
        page: Int,
        size: Int,
        type: String
    ): ApiResponse<List<IntegralTaskBean>> =
        repository.getIntegralList(page, size, type)

    /**任务分页*/
    suspend fun getTaskList(
        page: Int,
        size: Int
    ): ApiResponse<List<TaskBeanItem>> =
        repository.getTaskList(page, size)

    /**签到*/
    suspend fun getSignIn(): ApiResponse<SignInBeanItem> =
        repository.getSignIn()
}
