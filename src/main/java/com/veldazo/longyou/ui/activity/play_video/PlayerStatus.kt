/*
 * Playback states that PlayVideoVm publishes and switches on when toggling.
 */
package com.veldazo.longyou.ui.activity.play_video

enum class PlayerStatus {
    Playing,
    Pause,
    Completed,
    NotReady,
}
