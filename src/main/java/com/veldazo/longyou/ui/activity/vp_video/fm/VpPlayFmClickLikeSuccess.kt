/*
 * Success callback for liking; it does nothing with the reply.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

object VpPlayFmClickLikeSuccess : (String?) -> Unit by { _: String? -> }
