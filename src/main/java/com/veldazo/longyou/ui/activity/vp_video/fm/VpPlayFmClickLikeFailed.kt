/*
 * Failure callback for liking; it ignores both the code and the message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

object VpPlayFmClickLikeFailed : (Int?, String?) -> Unit by { _: Int?, _: String? -> }
