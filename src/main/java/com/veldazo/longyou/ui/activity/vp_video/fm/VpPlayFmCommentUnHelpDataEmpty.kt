package com.veldazo.longyou.ui.activity.vp_video.fm

/**
 * Ignores the empty-data outcome of an unlike request, so nothing changes.
 */
internal object VpPlayFmCommentUnHelpDataEmpty:(String)->Unit{

    override fun invoke(msg: String) {

    }
}
