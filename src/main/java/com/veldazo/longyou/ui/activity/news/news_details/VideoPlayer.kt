/*
 * Four playback states a video moves through: not ready, playing, paused and completed.
 */
package com.veldazo.longyou.ui.activity.news.news_details

enum class VideoPlayer {
    Playing,
    Pause,
    Completed,
    NotReady
}
