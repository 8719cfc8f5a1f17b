/*
 * Applies a fetched comment total: it stores the total on vpPlayFm, caches it per video in
 * commentMapNum, and shows it on the dialog tip and the comment button.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.configs.MkvConfig

class VpPlayFmGetCommentNumSuccess(private val vpPlayFm: VpPlayFm) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // p1 must be a decimal integer string; null or text such as "abc" throws here.
        vpPlayFm.thisCommentNumAll = p1!!.toInt()
        MkvConfig.commentMapNum[vpPlayFm.videoData.id] = vpPlayFm.thisCommentNumAll

        // The tip updates only once the list dialog exists, and dialogTipTv may still be null
        // then.
        if (vpPlayFm.commentListDialog != null) {
            vpPlayFm.dialogTipTv?.text = "${vpPlayFm.thisCommentNumAll}条评论"
        }
        vpPlayFm.binding.playCommentBtn.text = "${vpPlayFm.thisCommentNumAll}"
    }
}
