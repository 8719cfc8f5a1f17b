/*
 * Runs when posting a comment succeeds with a SendCommentBean. It shows an integral toast with the
 * points earned, raises the local count and logs event A0023 under reply or article labels. It
 * then refreshes the lists and the count and dismisses the input dialog, in the same order as the
 * empty-data path.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils

class VpPlayFmCommentNewsSuccess(private val vpPlayFm: VpPlayFm, private val ids: String) :
    (SendCommentBean?) -> Unit {
    override fun invoke(p1: SendCommentBean?) {
        // With a bean whose point is 5 the text ends in 积分+5; a null bean or a null point puts the
        // word null there instead.
        ToastUtils.showIntegral(vpPlayFm.requireActivity(), "评论成功 积分+${p1?.point}")
        vpPlayFm.thisCommentNumAll++
        if (vpPlayFm.isReplyComment) {
            //回复的
            GsManagerUtils.buryingPoint(
                "A0023",
                "发表评论成功",
                pageType = "评论页",
                selfObjectId = ids,
                eventChannelClassId = vpPlayFm.plateId,
                eventChannelClassName = vpPlayFm.plateTitle,
                eventObjectName = vpPlayFm.shareTitle.toString(),
            )
            // Only replies refresh the second-level list under towReplyId; article comments skip
            // it.
            vpPlayFm.getTwoCommentList(vpPlayFm.towReplyId, vpPlayFm.towReplyPosition)
        } else {
            LogUtils.e("------------------评论")
            GsManagerUtils.buryingPoint(
                "A0023",
                "文章评论成功",
                pageType = "新闻详情页",
                eventLinkUrl = vpPlayFm.shareUrl.toString(),
                selfObjectId = ids,
                eventChannelClassId = vpPlayFm.plateId,
                eventChannelClassName = vpPlayFm.plateTitle,
                eventObjectName = vpPlayFm.shareTitle.toString(),
                eventObjectType = "C01"
            )
        }
        // Page one reloads only when the list dialog has been created, restarting from commentPage
        // 1.
        if (vpPlayFm.commentListDialog != null) {
            vpPlayFm.commentPage = 1
            vpPlayFm.getOneCommentList(
                "article",
                vpPlayFm.videoId.toLong(),
                vpPlayFm.commentPage,
                vpPlayFm.commentSize
            )
        }
        // The count request is made on both paths, and the input dialog is dismissed only after
        // every refresh request has been started.
        vpPlayFm.getCommentNum("article", vpPlayFm.videoId)
        vpPlayFm.commentDialogHelp.dialogDismiss()
    }
}
