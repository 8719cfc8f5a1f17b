/*
 * Applies a successful unlike to the comment at helpPosition by clearing its liked flag, lowering
 * a positive count so it never goes below zero, and redrawing that row.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

/**
 * 取消点赞 成功回调
 */

internal class VpPlayFmCommentUnHelpSuccess(private val playFm: VpPlayFm):(Boolean?)->Unit{

    override fun invoke(data:Boolean? ) {
        playFm.mCommentData[playFm.helpPosition].like = false
        if (playFm.mCommentData[playFm.helpPosition].likes>0){
            playFm.mCommentData[playFm.helpPosition].likes-=1
        }
        playFm.mCommentAdapter.notifyItemChanged(playFm.helpPosition,"0")
    }
}
