package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.bean.HotLabel
import com.veldazo.longyou.bean.HotSearchBean
import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.bean.IntroDescribeBean
import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.bean.SearchBean
import com.veldazo.longyou.bean.SpecifySearchBean
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.bean.UserIntegral
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse

// Suspending requests that fetch follow, integral, task, search, label and village data
// through the API service.
class NetSendRepository : BaseRepository() {

    //取消关注龙友会
    suspend fun followLyhNot(lyhId: String): ApiResponse<String> =
        executeHttp { getMService().followLyhNot(lyhId) }

    //关注龙友会
    suspend fun followLyhTop(lyhId: String): ApiResponse<String> =
        executeHttp { getMService().followLyhTop(lyhId) }

    //关注过的龙友会列表
    suspend fun followLyhList(page: Int, size: Int): ApiResponse<List<FollowLyhBean>> =
        executeHttp { getMService().followLyhList(page, size) }

    //用户积分查询
    suspend fun getUserIntegral(): ApiResponse<UserIntegral> =
        executeHttp { getMService().getUserIntegral() }

    //积分介绍
    suspend fun introDescribe(): ApiResponse<IntroDescribeBean> =
        executeHttp { getMService().introDescribe() }

    //积分列表
    suspend fun getIntegralList(page: Int, size: Int, type: String): ApiResponse<List<IntegralTaskBean>> =
        executeHttp { getMService().getIntegralList(page, size, type) }

    //任务列表
    suspend fun getTaskList(page: Int, size: Int): ApiResponse<List<TaskBeanItem>> =
        executeHttp { getMService().getTaskList(page, size) }


    //全局搜索
    suspend fun searchContent(text: String, category: String): ApiResponse<SearchBean> =
        executeHttp { getMService().searchContent(text, category) }


    //热搜标签
    suspend fun hotLabel(): ApiResponse<List<HotLabel>> =
        executeHttp { getMService().hotLabel() }


    //获取全部可搜索分类
    suspend fun getCategory(): ApiResponse<List<SpecifySearchBean>> =
        executeHttp { getMService().getCategory() }


    //热门搜索
    suspend fun hotSearchData(): ApiResponse<List<HotSearchBean>> =
        executeHttp { getMService().hotSearchData() }

    //按村获取管理数据
    suspend fun getManageData(villageId: String): ApiResponse<ManageBean> =
        executeHttp { getMService().getManageData(villageId) }


}
