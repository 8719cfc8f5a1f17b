/*
 * Plays the video whose URL arrives in the intent on a SurfaceView, while PlayVideoVm owns the
 * media player and exposes its state as LiveData. initData binds that LiveData to the controller
 * views, ties the player to the activity lifecycle and hands it the surface whenever the surface
 * changes. Loading starts only from network callbacks or from confirming the mobile-data dialog.
 * The receiver is registered in onResume and reports wifi, 4G or no network. A rotation tap sets
 * requestedOrientation, and onConfigurationChanged then re-emits the video resolution so
 * resizePlayer can fit the surface to the new frame width.
 */
package com.veldazo.longyou.ui.activity.play_video

import android.app.Dialog
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout.LayoutParams
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityPlayVideoBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class PlayVideoActivity : BaseActivity(R.layout.activity_play_video), NetworkChangeReceiver.MyCallback {
    private lateinit var binding: ActivityPlayVideoBinding
    private lateinit var mViewModel: PlayVideoVm
    private var netWorkerClient: NetworkChangeReceiver? = null
    private var url: String = ""

    override fun initLayout(): View {
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.darkMode(this, false)
        // A missing extra still yields a string here, because Kotlin's toString on null gives
        // "null", so url is never null.
        url = intent.getStringExtra("videoUrl").toString()

    }

    override fun initData() {
        // The coroutine waits 500 ms before its first read, so mViewModel is assigned on the next
        // line before the loop touches it.
        updatePlayerProgress()
        mViewModel = ViewModelProvider(this)[PlayVideoVm::class.java]
        mViewModel.progressBarVisibility.observe(this) {
            // The !! makes a null emission throw, so the view model must always post a View
            // visibility constant.
            binding.progressBar.visibility = it!!
        }
        mViewModel.videoResolution.observe(this) {
            // The seek bar range becomes the player's duration, in the same units currentPosition
            // reports, so the polling loop and user seeks share one scale.
            binding.controllerView.seekBar.max = mViewModel.mediaPlayer.duration

            // post defers the resize until playFrame is laid out, so resizePlayer reads a real
            // width instead of 0.
            binding.playFrame.post {
                resizePlayer(it.first, it.second)
            }
        }
        mViewModel.controllerFrameVisibility.observe(this) {
            binding.controllerView.bottomProgress.visibility = it
        }
        mViewModel.bufferPercent.observe(this) {
            // The buffer percent is scaled to the bar's range, multiplying before dividing so
            // integer division keeps precision: max 200000 with 50 percent gives 100000.
            binding.controllerView.seekBar.secondaryProgress =
                binding.controllerView.seekBar.max * it / 100
        }
        mViewModel.playerStatus.observe(this) {
            // Clicks are re-enabled on every emission and only NotReady turns them off again.
            // Pause shows the play icon, Completed shows replay, and any other status shows pause.
            binding.controllerView.statusImg.isClickable = true
            when (it) {
                PlayerStatus.Pause -> binding.controllerView.statusImg.setImageResource(R.drawable.baseline_play_arrow_24)
                PlayerStatus.Completed -> binding.controllerView.statusImg.setImageResource(R.drawable.baseline_replay_24)
                PlayerStatus.NotReady -> binding.controllerView.statusImg.isClickable = false
                else -> {
                    binding.controllerView.statusImg.setImageResource(R.drawable.baseline_pause_24)
                }
            }
        }
        // Adding the player as an observer lets it react to this activity's lifecycle events
        // itself.
        lifecycle.addObserver(mViewModel.mediaPlayer)

        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                // The display is reattached on every surface change, so a recreated surface is
                // given back to the player.
                mViewModel.mediaPlayer.setDisplay(holder)
                mViewModel.mediaPlayer.setScreenOnWhilePlaying(true)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })

    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Any earlier receiver is dropped before a new one is registered, so repeated resumes
        // never stack receivers. onDestroy removes the last one.
        netWorkerClient?.let {
            unregisterReceiver(it)
        }
        netWorkerClient = NetworkChangeReceiver(this)
        registerReceiver(netWorkerClient, intentFilter)
    }
    override fun initListener() {
        binding.finishBtn.setOnClickListener {
            // In landscape the back button rotates back to portrait instead of closing the screen.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                onSwitchScreenOrientation()
            } else {
                finish()
            }
        }
        binding.controllerView.matchWindow.setOnClickListener {
            onSwitchScreenOrientation()
        }
        binding.playFrame.setOnClickListener {
            mViewModel.toggleControllerVisibility()
        }
        binding.controllerView.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. The 500 ms loop sets progress from code, and without this
                // check each update would trigger a seek.
                if (fromUser) {
                    mViewModel.playerSeekToProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        binding.controllerView.statusImg.setOnClickListener {
            mViewModel.togglePlayerStatus()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            LogUtils.e("------------横屏" + resources.configuration.orientation)
        } else {
            //竖屏
            LogUtils.e("------------竖屏" + resources.configuration.orientation)
        }
    }


    private fun resizePlayer(width: Int, height: Int) {
        // A zero dimension would divide by zero below, so no resize happens until real video size
        // arrives.
        if (width == 0 || height == 0) return
        LogUtils.e("--------------" + width + "-------" + height)
        // Wider-than-tall video keeps its aspect ratio inside the frame width. For example,
        // 1920x1080 in a 1080-wide frame gives a height of 1080*1080/1920 = 607, centred. Other
        // shapes fill the frame.
        if (width > height) {

            //横屏居中显示
            binding.surfaceView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                binding.playFrame.width * height / width,
                Gravity.CENTER
            )
        } else {
            //播放窗口充满屏幕
            binding.surfaceView.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        }
    }

    private fun updatePlayerProgress() {
        lifecycleScope.launch {
            delay(500)
            // The loop ends only when lifecycleScope is cancelled as the activity is destroyed.
            while (true) {
                binding.controllerView.seekBar.progress = mViewModel.mediaPlayer.currentPosition
                delay(500)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This branches on the orientation the code requested, not on newConfig. Either way the
        // resolution is re-emitted so the observer resizes the surface against the new frame
        // width.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            LogUtils.e("---------------横屏")
            DisplayUtils.hideSystemUi(window)
            mViewModel.emmitVideoResolution()
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            LogUtils.e("---------------竖屏")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            mViewModel.emmitVideoResolution()
        }
    }


    //点击旋转
    private fun onSwitchScreenOrientation() {
        LogUtils.e("-----------------onSwitchScreenOrientation:" + requestedOrientation)
        // Any value other than portrait, including the unspecified default, switches to portrait.
        // Only portrait switches to landscape.
        requestedOrientation =
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * 启动提示窗
     */
    private fun showTipDialog() {
        // Confirming loads the video and sets the session flag, so later 4G callbacks play without
        // asking. Refusing clears the flag, so the next 4G callback shows this dialog again.
        val alertDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if (isBtn) {
                    //运行播放
                    mViewModel.loadVideo(url)
                    MkvConfig.is4GPlayFriendVideo = true
                } else {
                    MkvConfig.is4GPlayFriendVideo = false
                    //禁止播放
                }
                dialog.dismiss()
            }
        })
        TipDialogManage.showDialog(
            alertDialog,
            "您当前正在使用移动网络，继续播放将消耗流量",
            "取消",
            "确定"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        netWorkerClient?.let {
            unregisterReceiver(it)
        }
    }
    //网络监听
    override fun onNetWorkCallback(message: String) {
        // Wifi always loads. On 4G, the stored is_mobile_play setting is checked first, then the
        // flag set from the dialog, and only if both are false is the user asked. "not" just shows
        // a no-network toast, and any other message is only logged.
        when (message) {
            "wifi" -> {
                mViewModel.loadVideo(url)
            }
            "4G" -> {
                if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) {
                    mViewModel.loadVideo(url)
                } else {
                    if (MkvConfig.is4GPlayFriendVideo) {
                        mViewModel.loadVideo(url)
                    } else {
                        showTipDialog()
                    }
                }
            }
            "not" -> {
                ToastUtils.showShortToast("暂无网络")
            }
            else -> {
                LogUtils.e("------------–")
            }
        }
    }
}
