/*
 * Success callback for deleting a comment; it ignores the reply.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

object VpPlayFmDeleteCommentSuccess: (String?) -> Unit by { _: String? -> }
