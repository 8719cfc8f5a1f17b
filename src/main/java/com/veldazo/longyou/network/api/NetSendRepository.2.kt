package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.HomeData
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Wraps the remote API calls for the app. Each request runs its call through executeHttp.
 */
class NetSendRepository : BaseRepository() {

    /**
     * 获取首页 navigatibar 信息
     */
    suspend fun getHomeNavbar(): ApiResponse<HomeData> {
        // The service call sits inside the lambda so it is started from within executeHttp, not
        // before it; calling getMService() outside the block would send the request before
        // executeHttp gets control.
        return executeHttp { getMService().getHomeNavbar() }
    }


    /**
     * 获取首页数据
     */
    suspend fun getHomePageData(): ApiResponse<HomeData> {
        return executeHttp { getMService().getHomePageData() }
    }

    /**
     * 获取tab列表项
     */
    suspend fun getTabData(id: String, type: String): ApiResponse<AppTab> {
        return executeHttp { getMService().getTabData(id, type) }
    }

    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetails(id: String): ApiResponse<NewsData> {
        return executeHttp { getMService().getNewsDetails(id) }
    }

    /**
     * 新闻点赞
     */
    suspend fun newsClickHelp(id: String): ApiResponse<String> {
        return executeHttp { getMService().newsClickHelp(id) }
    }

    /**
     * 新闻取消点赞
     */
    suspend fun newsUnClickHelp(id: String): ApiResponse<String> {
        return executeHttp { getMService().newsUnClickHelp(id) }
    }

    /**
     * 点赞
     */
    suspend fun liveLike(id: String): ApiResponse<String> {
        // Live likes use separate calls from news likes (newsClickHelp); keep each paired with its
        // own undo call.
        return executeHttp { getMService().liveLike(id) }
    }

    /**
     * 取消点赞
     */
    suspend fun liveLikeNot(id: String): ApiResponse<String> {
        return executeHttp { getMService().liveLikeNot(id) }
    }

    /**新闻收藏
     */
    suspend fun newsCollect(id: String): ApiResponse<String> {
        return executeHttp { getMService().newsCollect(id) }
    }

    /**
     * 新闻取消收藏
     */
    suspend fun newsUnCollect(id: String): ApiResponse<String> {
        return executeHttp { getMService().newsUnCollect(id) }
    }

    /**
     * 应用收藏
     */
    suspend fun appCollect(params: RequestBody): ApiResponse<String> {
        // Unlike appUnCollect, which takes only an id, this takes a request body that the caller
        // must build.
        return executeHttp { getMService().appCollect(params) }
    }

    /**
     * 应用取消收藏
     */
    suspend fun appUnCollect(id: String): ApiResponse<String> {
        return executeHttp { getMService().appUnCollect(id) }
    }
}
