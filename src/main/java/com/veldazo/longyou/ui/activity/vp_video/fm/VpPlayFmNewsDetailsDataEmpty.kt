/*
 * Ignores the empty-data outcome of the article details request.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

/**
 * 文章详情请求 数据为空 回调
 */
internal object VpPlayFmNewsDetailsDataEmpty:(String)->Unit{

    override fun invoke(msg: String) {

    }
}
