/*
 * Handles a delete-comment reply with no data body. It logs event A0123, removes the comment at
 * position, lowers the local count and requests the fresh total.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.utils.GsManagerUtils

class VpPlayFmDeleteCommentDataEmpty(private val vpPlayFm: VpPlayFm, private val id: String, private val position: Int) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        GsManagerUtils.buryingPoint(
            "A0123",
            "删除评论",
            pageType = "评论页",
            eventLinkUrl = vpPlayFm.shareUrl.toString(),
            selfObjectId = id,
            eventObjectName = vpPlayFm.shareTitle.toString()
        )
        // With isDeleteComment set, the item is removed from mCommentData directly and the flag is
        // cleared; otherwise the adapter removes the item itself.
        if (vpPlayFm.isDeleteComment) {
            vpPlayFm.mCommentData.removeAt(position)
            vpPlayFm.mCommentAdapter.notifyDataSetChanged()
            vpPlayFm.isDeleteComment = false
        } else {
            vpPlayFm.mCommentAdapter.itemDeletePosition(position)
        }
        // The guard keeps the count from going below zero; e.g. 0 stays 0.
        if (vpPlayFm.thisCommentNumAll>0) {
            vpPlayFm.thisCommentNumAll--
        }
        vpPlayFm.getCommentNum("article", vpPlayFm.videoId)
    }
}
