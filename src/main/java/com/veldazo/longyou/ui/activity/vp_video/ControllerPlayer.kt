/*
 * Lists the two commands a video player can receive: stop or start.
 */
package com.veldazo.longyou.ui.activity.vp_video

enum class ControllerPlayer {
    StopVideo, StartVideo
}
