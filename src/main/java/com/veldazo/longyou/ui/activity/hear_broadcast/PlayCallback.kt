/*
 * Lets a listener receive a MediaPlayer together with its playing and closing flags.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast

import android.media.MediaPlayer

interface PlayCallback {
    fun isPlay(isPlay: Boolean, isClose: Boolean, mediaPlayer: MediaPlayer) //true播放，false 暂停
}
