/*
 * Ignores failures of the article details request, both code and message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

/**
 * 文章详情请求 失败回调
 */
internal object VpPlayFmNewsDetailsFailed:(Int?, String)->Unit{

    override fun invoke(code: Int?, msg: String) {

    }
}
