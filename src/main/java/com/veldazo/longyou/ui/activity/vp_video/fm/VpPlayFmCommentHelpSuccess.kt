/*
 * Applies a successful comment like by logging the analytics event, marking the comment at the
 * fragment's helpPosition as liked, raising its count and redrawing only that row.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 添加点赞 成功回调
 */
internal class VpPlayFmCommentHelpSuccess(private val playFm: VpPlayFm,private val id:String):(Boolean?)->Unit{

    override fun invoke(data:Boolean? ) {
        //埋点
        GsManagerUtils.buryingPoint(
            "A0021", "评论点赞", null, "评论页",
            "${playFm.shareUrl}", null, null, id,
            playFm.plateId, playFm.plateTitle,
            "${playFm.shareTitle}", "C01", null, null)
        playFm.mCommentData[playFm.helpPosition].like = true
        // Only a count of zero or more is raised, so a negative count stays as it is.
        if (playFm.mCommentData[playFm.helpPosition].likes>=0){
            playFm.mCommentData[playFm.helpPosition].likes+=1
        }
        playFm.mCommentAdapter.notifyItemChanged(playFm.helpPosition,"0")
    }
}
