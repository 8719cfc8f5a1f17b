/*
 * Handles the empty-data outcome of a comment like request by logging the same analytics event as
 * the success path, using the fragment's share fields and this comment id.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 添加点赞 数据为空 回调
 */
internal class VpPlayFmCommentHelpDataEmpty(private val playFm: VpPlayFm,private val id:String):(String)->Unit{

    override fun invoke(msg: String) {
        //埋点
        GsManagerUtils.buryingPoint(
            "A0021", "评论点赞", null, "评论页",
            "${playFm.shareUrl}", null, null, id,
            playFm.plateId, playFm.plateTitle,
            "${playFm.shareTitle}", "C01", null, null
        )
    }
}
