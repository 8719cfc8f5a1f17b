package com.veldazo.longyou.ui.activity.play_video

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * MediaPlayer that follows the screen it is observed by: playback pauses when the screen goes to
 * the background and goes on when it comes back, if it was playing then.
 */
class MyMediaPlayer : MediaPlayer(), DefaultLifecycleObserver {
    private var pausedInBackground = false

    override fun onPause(owner: LifecycleOwner) {
        if (isPlaying) {
            pause()
            pausedInBackground = true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pausedInBackground) {
            pausedInBackground = false
            start()
        }
    }
}
