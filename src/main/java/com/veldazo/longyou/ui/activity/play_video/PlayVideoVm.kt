/*
 * Keeps a video player screen's UI state in LiveData and drives one MyMediaPlayer that lives as
 * long as the ViewModel. loadVideo resets the player and sets its callbacks, which push loading,
 * playing, size, buffer and completion state into the LiveData. It then prepares the player
 * asynchronously, so playback starts only in the prepared or seek-complete callbacks. Seeking and
 * showing the controller both record controllerShowTime, and a delayed coroutine hides the
 * controller only if nothing showed it again within three seconds. onCleared releases the player.
 */
package com.veldazo.longyou.ui.activity.play_video

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayVideoVm : ViewModel() {
    val mediaPlayer = MyMediaPlayer()


    private val _progressBarVisibility: MutableLiveData<Int?> =
        MutableLiveData<Int?>(View.VISIBLE)
    val progressBarVisibility: LiveData<Int?> = _progressBarVisibility

    //TODO:应该从mediaplayer获取竖屏视频的宽度，并设置给surfaceview
    private val _videoResolution: MutableLiveData<Pair<Int, Int>> =
        MutableLiveData<Pair<Int, Int>>(
            Pair<Int, Int>(
                0,
                0
            )
        )
    val videoResolution: LiveData<Pair<Int, Int>> = _videoResolution

    val _controllerFrameVisibility: MutableLiveData<Int> =
        MutableLiveData<Int>(View.VISIBLE)
    val controllerFrameVisibility: LiveData<Int> = _controllerFrameVisibility

    private val _bufferPercent: MutableLiveData<Int> =
        MutableLiveData<Int>(0)
    val bufferPercent: LiveData<Int> = _bufferPercent

    private val _playerStatus: MutableLiveData<PlayerStatus> =
        MutableLiveData<PlayerStatus>(PlayerStatus.NotReady)
    val playerStatus: LiveData<PlayerStatus> = _playerStatus


    private var loadedUrl: String? = null

    fun loadVideo(playUrl: String) {
        // A repeated call with the same URL returns early, so the current playback is not reset
        // and restarted.
        if (playUrl == loadedUrl) return
        loadedUrl = playUrl
        _progressBarVisibility.value = View.VISIBLE
        _playerStatus.value = PlayerStatus.NotReady
        mediaPlayer.reset()
        mediaPlayer.setDataSource(playUrl)

        mediaPlayer.setOnPreparedListener { mediaPlayer ->
            _progressBarVisibility.value = View.GONE
            mediaPlayer.start()
            _playerStatus.value = PlayerStatus.Playing
            _controllerFrameVisibility.value = View.INVISIBLE
        }

        mediaPlayer.setOnVideoSizeChangedListener { mediaPlayer, i, i2 ->
            _videoResolution.value = Pair(i, i2)
        }

        mediaPlayer.setOnBufferingUpdateListener { mediaPlayer, i ->
            _bufferPercent.value = i
        }

        // When a seek completes, playback resumes even if it was paused before the seek, and the
        // controller hide is scheduled.
        mediaPlayer.setOnSeekCompleteListener {
            it.start()
            _playerStatus.value = PlayerStatus.Playing
            _progressBarVisibility.value = View.GONE
            viewModelScope.launch {
                //隐藏controller
                delay(3000L)
                // If the controller was shown at 10000 ms and again at 11500 ms, this check runs
                // near 13000 ms, sees about 1500 ms elapsed and leaves the controller visible.
                if (System.currentTimeMillis() - controllerShowTime > 3000) {
                    _controllerFrameVisibility.value = View.INVISIBLE
                }
            }
        }

        mediaPlayer.setOnCompletionListener {
            _playerStatus.value = PlayerStatus.Completed
        }
        mediaPlayer.prepareAsync()
    }

    fun togglePlayerStatus() {
        LogUtils.e("--------------------–––${_playerStatus.value}")
        // NotReady falls to the empty branch, so taps before the prepared callback do nothing.
        when (_playerStatus.value) {
            PlayerStatus.Playing -> {
                mediaPlayer.pause()
                _playerStatus.value = PlayerStatus.Pause
            }

            // Completed resumes through start() without seeking back to zero first.
            PlayerStatus.Pause, PlayerStatus.Completed -> {
                mediaPlayer.start()
                _playerStatus.value = PlayerStatus.Playing
            }

            else -> {}
        }
    }

    /**
     * Wall-clock milliseconds of the latest controller show, compared by each delayed hide check.
     */
    var controllerShowTime = 0L
    fun playerSeekToProgress(progress: Int) {
        _progressBarVisibility.value = View.VISIBLE
        controllerShowTime = System.currentTimeMillis()
        _controllerFrameVisibility.value = View.VISIBLE
        mediaPlayer.seekTo(progress)
    }

    fun toggleControllerVisibility() {
        val visibility = _controllerFrameVisibility.value
        if (visibility == View.INVISIBLE) {
            _controllerFrameVisibility.value = View.VISIBLE
            controllerShowTime = System.currentTimeMillis()
            viewModelScope.launch {
                delay(3000L)
                if (System.currentTimeMillis() - controllerShowTime > 3000) {
                    _controllerFrameVisibility.value = View.INVISIBLE
                }
            }
        } else {
            // Hiding by hand records no timestamp, so a pending delayed hide only hides the
            // controller again.
            _controllerFrameVisibility.value = View.INVISIBLE
        }
    }

    /**
     * Setting the same value still notifies active observers, so the activity can apply the stored
     * width and height again.
     */
    fun emmitVideoResolution() {
        // 重新发射视频宽高信息到活动，供活动做UI处理
        _videoResolution.value = _videoResolution.value
    }

    override fun onCleared() {
        super.onCleared()
        mediaPlayer.release()
    }
}
