/*
 * Runs after a comment is posted and the reply has no data body. It toasts the message, raises the
 * local count and logs event A0023 under reply or article labels. It then refreshes the lists and
 * the count from the server and closes the input dialog.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.utils.GsManagerUtils

import unnamed.ToastUtils

class VpPlayFmCommentNewsDataEmpty(private val vpPlayFm: VpPlayFm,private val ids: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtils.showShortToast(p1)
        // This local increment shows the new comment at once; a later VpPlayFmGetCommentNumSuccess
        // call overwrites thisCommentNumAll with the fetched total.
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
                eventObjectName = vpPlayFm.shareTitle.toString()
            )
            // A reply reloads the second-level list for the stored towReplyId at towReplyPosition.
            vpPlayFm.getTwoCommentList(vpPlayFm.towReplyId, vpPlayFm.towReplyPosition)
        } else {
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
        // Page one is reloaded only while the comment list dialog exists, and commentPage is reset
        // first so paging restarts from 1.
        if (vpPlayFm.commentListDialog != null) {

            vpPlayFm.commentPage = 1
            vpPlayFm.getOneCommentList(
                "article",
                vpPlayFm.videoId.toLong(),
                vpPlayFm.commentPage,
                vpPlayFm.commentSize
            )
        }
        vpPlayFm.getCommentNum("article", vpPlayFm.videoId)
        vpPlayFm.commentDialogHelp.dialogDismiss()
    }
}
