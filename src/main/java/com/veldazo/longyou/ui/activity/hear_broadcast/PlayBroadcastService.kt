/*
 * Plays an audio stream from a URL in a background service and shows it in a draggable overlay
 * window with a cover image, a name, a play/pause button and a close button. A client binds to get
 * the service object, registers a PlayCallback and calls play or stop on it, while each start
 * command reads the url, name and img extras and runs playVideo. Every playback change is reported
 * through the callback and mirrored in the isPlay and isStopped flags. The startTime timer shrinks
 * the window to a small tab when it finishes. Dragging or pressing a button stops it, and
 * releasing or expanding the window resumes it. onCreate must run before any other member, because
 * it builds the window, the views and the player.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.CountDownTimerExt
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.LogUtils

class PlayBroadcastService : Service() {

    private lateinit var windowManager: WindowManager
    private lateinit var displayView: View

    private lateinit var layoutParams: WindowManager.LayoutParams

    private var url = ""
    private var name = ""
    private var img = ""
    /**
     * Set in onCreate and cleared in onDestroy, so callers can tell whether a live instance
     * exists.
     */
    var isStarted: Boolean = false

    private lateinit var mediaPlayer: MediaPlayer

    private var playCallback:PlayCallback?=null

    private var playImg: ImageView? = null
    private var playName: TextView? = null
    private var playBtn: ImageView? = null
    private var showPlay: ImageView? = null
    private var closeBtn: ImageView? = null

    /**
     * isPlay tracks whether the player is running. isStopped marks that stop() was called, so the
     * player must be prepared again before it can start.
     */
    private var isPlay = true
    private var isStopped = false


    /**
     * Each bind returns a new Binder, and getService hands back the outer instance so clients can
     * call setPlayCallback, play and stop directly.
     */
    inner class Binder : android.os.Binder() {
        fun getService(): PlayBroadcastService = this@PlayBroadcastService
    }

    fun setPlayCallback(callback: PlayCallback){
        playCallback=callback
    }

    override fun onBind(intent: Intent?): IBinder? {
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.e("------------创建service")
        isStarted = true
        //初始化windowManager
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        // Both overlay types need the draw-over-other-apps permission for addView to succeed.
        // TYPE_APPLICATION_OVERLAY is required from Android O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.LEFT or Gravity.CENTER
        // The overlay never takes key focus, and touches outside its bounds pass to the windows
        // behind it, so the app underneath stays usable.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.x = DisplayUtils.dip2px(16f)
        // The x and y values are offsets from the gravity anchor. The drag listener later adds
        // finger movement to these same fields.
        layoutParams.y = -100

        mediaPlayer = MediaPlayer()
        showFloatingWindow()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Extras replace the previous track details before playVideo reads them.
        url = intent?.getStringExtra("url").toString()
        name = intent?.getStringExtra("name").toString()
        img = intent?.getStringExtra("img").toString()
        playVideo()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showFloatingWindow() {
        val layoutInflater = LayoutInflater.from(this)
        displayView = layoutInflater.inflate(R.layout.float_service_view, null)
        displayView.setOnTouchListener(FloatingOnTouchListener())
        playImg = displayView.findViewById(R.id.service_play_img)
        closeBtn = displayView.findViewById(R.id.close_service)
        playBtn = displayView.findViewById(R.id.service_play_icon)
        playName = displayView.findViewById(R.id.service_play_name)
        showPlay = displayView.findViewById(R.id.show_play)

        // Expanding reverses onTimerFinish: it restores wrap-content size and the left margin,
        // shows every control, hides the tab and restarts the collapse countdown.
        showPlay?.setOnClickListener {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.x = DisplayUtils.dip2px(16f)
            windowManager.updateViewLayout(displayView, layoutParams)
            playImg?.visibility = View.VISIBLE
            playName?.visibility = View.VISIBLE
            playBtn?.visibility = View.VISIBLE
            closeBtn?.visibility = View.VISIBLE
            showPlay?.visibility = View.GONE
            startTime.resume()
        }
        // The timer is stopped before the view is removed, so onTimerFinish cannot update a
        // detached view. onDestroy checks isAttachedToWindow because the view is already gone
        // here.
        closeBtn?.setOnClickListener {
            playCallback?.isPlay(false,true,mediaPlayer)
            MkvConfig.isPlay = false
            startTime.stop()
            mediaPlayer.stop()
            stopSelf()
            windowManager.removeView(displayView)
        }
        playBtn?.setOnClickListener {
            startTime.stop()
            // There are three cases. Playing pauses, a stopped player is rebuilt through play()
            // because a stopped MediaPlayer cannot start without a new prepare, and a paused
            // player simply resumes.
            if (isPlay) {
                playBtn?.setImageResource(R.mipmap.play_start_icon)
                isPlay = false
                mediaPlayer.pause()
                playCallback?.isPlay(false,false,mediaPlayer)
            } else if (isStopped) {
                play(img, name, url)
            } else {
                playBtn?.setImageResource(R.mipmap.play_stop_icon)
                isPlay = true
                mediaPlayer.start()
                playCallback?.isPlay(true,false,mediaPlayer)
            }
            startTime.resume()
        }
        windowManager.addView(displayView, layoutParams)
    }

    private fun playVideo() {
        LogUtils.e("----------" + MkvConfig.isPlay)
        // When the global flag is set, a start command acts as a stop toggle. It halts playback,
        // clears the flag and returns without loading the new track.
        if (MkvConfig.isPlay) {
            mediaPlayer.stop()
            MkvConfig.isPlay = false
            isPlay = false
            isStopped = true
            playCallback?.isPlay(false,false,mediaPlayer)
            playBtn?.setImageResource(R.mipmap.play_start_icon)
            return
        }
        GlideUtils.loadImg(this, img, playImg!!)
        playName?.text = name
        // reset returns the player to the idle state, where setDataSource is allowed, whatever
        // state the previous track left it in.
        mediaPlayer.reset()
        isStopped = false
        mediaPlayer.setDataSource(this, Uri.parse(url))
        mediaPlayer.prepareAsync()
        // The player starts only once asynchronous preparation finishes, and the collapse
        // countdown begins at that point.
        mediaPlayer.setOnPreparedListener {
            it.start()
            isPlay = true
            playBtn?.setImageResource(R.mipmap.play_stop_icon)
            startTime.start()
            playCallback?.isPlay(true,false,mediaPlayer)
        }
        if (!mediaPlayer.isPlaying) {
            playBtn?.setImageResource(R.mipmap.play_start_icon)
            isPlay = false
            playCallback?.isPlay(false,false,mediaPlayer)
        }
    }

    inner class FloatingOnTouchListener : View.OnTouchListener {
        private var x = 0
        private var y = 0

        /**
         * Dragging works from raw screen coordinates. For example, a touch down at rawX 300
         * followed by a move to 320 gives movedX 20, so a layoutParams.x of 40 becomes 60. The
         * stored x is then reset to 320, so the next move is measured from there.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    x = nowX
                    y = nowY
                    layoutParams.x = layoutParams.x + movedX
                    layoutParams.y = layoutParams.y + movedY

                    windowManager.updateViewLayout(view, layoutParams)
                    // Each move stops the countdown, so the window cannot collapse while it is
                    // being dragged. ACTION_UP starts it again.
                    startTime.stop()
                }
                MotionEvent.ACTION_UP -> {
                    startTime.resume()
                }
                else -> {

                }
            }
            // Returning true consumes every event, which keeps the listener receiving the MOVE and
            // UP events after DOWN.
            return true
        }
    }

    override fun onDestroy() {
        isStarted = false
        startTime.stop()
        mediaPlayer.release()
        if (displayView.isAttachedToWindow) {
            windowManager.removeView(displayView)
        }
        super.onDestroy()
    }

    /**
     * After this, the play button goes through play() instead of start(), because isStopped is now
     * true.
     */
    fun stop(){
        mediaPlayer.stop()
        isPlay=false
        isStopped = true
        playBtn?.setImageResource(R.mipmap.play_start_icon)
        playCallback?.isPlay(false,false,mediaPlayer)
    }

    /**
     * Stores the new track details so a later stop-and-replay cycle can rebuild the player from
     * them.
     */
    fun play(playImg:String,playName:String,playUrl:String){
        img = playImg
        name=playName
        url=playUrl
        GlideUtils.loadImg(this,img,this.playImg!!)
        this.playName?.text = name
        mediaPlayer.reset()
        isStopped = false
        mediaPlayer.setDataSource(this, Uri.parse(url))
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            it.start()
            isPlay=true
            playBtn?.setImageResource(R.mipmap.play_stop_icon)
            startTime.start()
            playCallback?.isPlay(true,false,mediaPlayer)
        }
    }

    /**
     * A single timer is shared by playback, drag handling and the buttons to decide when the
     * overlay collapses.
     */
    val startTime: CountDownTimerExt = object : CountDownTimerExt(
        6000, 1000
    ) {
        override fun onTimerFinish() {
            // The collapsed tab uses fixed pixel sizes and sits against the left edge, with x set
            // to 0.
            layoutParams.width = 80
            layoutParams.height = 100
            layoutParams.x = 0
            windowManager.updateViewLayout(displayView, layoutParams)
            playImg?.visibility = View.GONE
            playName?.visibility = View.GONE
            playBtn?.visibility = View.GONE
            closeBtn?.visibility = View.GONE
            showPlay?.visibility = View.VISIBLE
        }

        override fun onTimerTick(value: Long) {

        }
    }
}
