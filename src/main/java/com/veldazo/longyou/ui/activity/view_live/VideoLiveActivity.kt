/*
 * Runs a live-stream detail screen: it fetches stream details through `VideoLiveVm`, plays the
 * stream in an ExoPlayer on a texture view, and offers follow, like, report, share and poster
 * actions. Detail, follow and like calls go through `launchAndCollect`, which routes each result
 * to a separate handler object for success, failure and empty data. Playback is not started where
 * the media is prepared; it starts only when the registered `NetworkChangeReceiver` reports a
 * network type to `onNetWorkCallback`. On a mobile network that can wait for the data-use dialog.
 * Orientation is tracked through `requestedOrientation`, which both the back handling and the
 * layout switch in `onConfigurationChanged` read. The player, the receiver and any countdown are
 * released together in `onDestroy`.
 */
package com.veldazo.longyou.ui.activity.view_live

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityVideoLiveBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.utils.CodeBitmap
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.MyTopBottomView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

/**
 * Implements `NetworkChangeReceiver.MyCallback` so that network changes arrive in
 * `onNetWorkCallback` and drive playback.
 */
class VideoLiveActivity : BaseActivity(R.layout.activity_video_live), NetworkChangeReceiver.MyCallback {
    lateinit var binding: ActivityVideoLiveBinding
    private val mViewModel: VideoLiveVm by viewModels()
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Set from the live bean in `playLive`; an empty value makes `playLive` return before any
     * receiver or media item is set up.
     */
    private var videoUrl = ""
    private var videoWidth = 0
    private var videoHeight = 0

    lateinit var mVpAdapter: BaseVpAdapter
    var tabData: MutableList<String> = ArrayList()
    var fmList: MutableList<Fragment> = ArrayList()
    var id = "" //直播id
    var title = ""
    var lyhId = ""
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    var shareTitle = ""
    var shareText = "来自龙游通客户端"
    var shareUrl = ""
    var shareImage = ""
    var shareBitmapUrl = ""
    var channelClassId = ""
    var channelClassName = ""
    private var detailsType = ""

    var posterImg = "" //海报封面图
    var posterTitle = "" //海报标题
    var posterName = "" //海报发布者名字
    var postertime = "" //发布时间
    var posterReadNum = "" //阅读数

    var isLike = false //是否点赞了
    var isBury = false //是否埋点
    var isFollow = false //是否关注了
    var likeNum = 0 //当前点赞数
    private var bjImg = ""

    /**
     * Non-null only after `playLive` has passed its empty-address check; `onDestroy` unregisters
     * whatever instance it holds.
     */
    private var netWorkerClient: NetworkChangeReceiver? = null
    /**
     * Kept so that `onDestroy` can cancel a running countdown started by `countDown`.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initLayout(): View {
        binding = ActivityVideoLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView)
        StatusBarUtil.darkMode(this, true)

        // Built once per activity; `playLive` adds media to it, and `onDestroy` releases it.
        exoPlayer = ExoPlayer.Builder(this).build()

    }

    override fun onResume() {
        super.onResume()
        // Details are fetched again on every resume, not only on first start, and the result goes
        // to the `LiveDetailsSuccess`, `LiveDetailsFailed` and `LiveDetailsEmpty` handlers.
        getLiveDetails(id)

        // The start and stop timing calls use the same key, "APS0010", and both depend on
        // `isBury`, so a visit is only timed when the caller passed the "isBury" extra as true.
        if (isBury){
            GsManagerUtils.startTime("APS0010")
        }
    }

    override fun onPause() {
        super.onPause()
        if (isBury){
            GsManagerUtils.stopTime("APS0010", "页面停留时长", null, "新闻详情页", shareUrl, null, null, id, channelClassId, channelClassName, shareTitle, "C01")
        }
    }
    override fun initData() {
        // Calling `toString()` on a missing extra gives the text "null", not an empty string, so
        // `id` and the other fields always hold a non-null string.
        id = intent.getStringExtra("id").toString()
        title = intent.getStringExtra("titleName").toString()
        channelClassId = (intent.getStringExtra("ChannelClassId") as String?).toString()
        channelClassName = (intent.getStringExtra("ChannelClassName") as String?).toString()
        isBury = intent.getBooleanExtra("isBury",false)
        LogUtils.e("---------------------是否埋点:$isBury")

    }


    override fun initListener() {
        binding.finisBtn.setOnClickListener {
            finish()
        }
        binding.finisBtnHorizontal.setOnClickListener {
            // In landscape this button first returns to portrait; only in portrait does it close
            // the screen, the same rule as `onBackPressed`.
            if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                onSwitchScreenOrientation()
            } else {
                finish()
            }
        }

        binding.isFollow.setOnClickListener {
            // The `isFollow` and `isLike` flags pick which request to send; these listeners do not
            // change the flags themselves.
            if (isFollow)
                followLyhNot(lyhId)
            else
                followLyh(lyhId)
        }
        binding.likeBtn.setOnClickListener {
            if (isLike)
                liveLikeNot(id)
            else
                liveLike(id)
        }
        binding.replayBtn.setOnClickListener {
            // Replays the last network type stored by `onNetWorkCallback`; before any callback it
            // is "", which matches no branch in `netWorkState` and does nothing.
            netWorkState(phoneNetWorkState)
            //重新加载播放
        }
        binding.videoFrame.setOnClickListener {
            showCollectView()
        }
        binding.matchImgBtn.setOnClickListener {
            onSwitchScreenOrientation()
        }
        binding.liveShareBtn.setOnClickListener {
            showShareDialog()
        }
        binding.liveReportBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "url",
                "${MkvConfig.reportHost}/srv/pages/h5/#/jubao?target_id=$id&target_type=live"
            )
            intent.setClass(this, AppletActivity::class.java)
            startActivity(intent)
        }
        binding.reportTv.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "url",
                "${MkvConfig.reportHost}/srv/pages/h5/#/jubao?target_id=$id&target_type=live"
            )
            intent.setClass(this, AppletActivity::class.java)
            startActivity(intent)
        }

        //直播留言与评论切换
        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Page 1 of the pager hides the bottom input bar, and every other page shows it.
                if (position == 1) {
                    binding.bottomView.visibility = View.GONE
                } else {
                    binding.bottomView.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The branch is picked from `requestedOrientation`, as set by `onSwitchScreenOrientation`,
        // rather than from `newConfig`, so rotations that this code did not request do not change
        // the layout.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            LogUtils.e("---------------横屏")
            binding.allBottomView.visibility = View.GONE
            binding.videoTab.visibility = View.GONE
            binding.topView.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.finisBtnHorizontal.visibility = View.VISIBLE
            StatusBarUtil.immersive1(this)
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            LogUtils.e("---------------竖屏")
            // Resets the system UI flags set by the immersive landscape mode before the portrait
            // chrome is shown again.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            binding.topView.visibility = View.VISIBLE
            binding.allBottomView.visibility = View.VISIBLE
            binding.videoTab.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
            binding.finisBtnHorizontal.visibility = View.GONE
            StatusBarUtil.darkMode(this, true)
        }

    }

    /* * 横竖屏切换*/
    private fun onSwitchScreenOrientation() {
        LogUtils.e("-----------------onSwitchScreenOrientation:${this.requestedOrientation}")
        // Any value other than PORTRAIT, including the unspecified starting value, switches to
        // PORTRAIT, so a first toggle from an unspecified orientation lands in portrait.
        this.requestedOrientation =
            if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun getLiveDetails(code: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.getLiveDetails(code) }
        ) {
            setOnSuccess(LiveDetailsSuccess(this@VideoLiveActivity))
            setOnFailed(LiveDetailsFailed)
            setOnDataEmpty(LiveDetailsEmpty)
        }
    }


    /*
    * 播放直播
    * */
    fun playLive(liveBean: LiveBean?) {
        // A null bean or address turns into the text "null", which is not empty, so only an
        // address that is really empty returns early.
        videoUrl = liveBean?.live_address.toString()
        if (videoUrl == "")
            return
        // The receiver's callback is what calls `play()`, so until a network type is reported the
        // stream is prepared but does not play.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        netWorkerClient = NetworkChangeReceiver(this)
        registerReceiver(netWorkerClient, filter)

        bjImg = liveBean?.cover.toString()

        // Each call appends another item to the player's playlist and adds another listener,
        // rather than replacing them.
        exoPlayer.addMediaItem(MediaItem.fromUri(videoUrl))

        // 准备要播放的视频
        exoPlayer.prepare()
        // The texture view is attached after `prepare()`; video frames show once the player has a
        // surface.
        exoPlayer.setVideoTextureView(binding.liveVideoPlay)

        binding.liveTitle.text = title
        // 添加事件监听
        exoPlayer.addListener(object : Player.Listener {
            // Stores the decoded size; `resizePlayer` only uses it to show the controller for a
            // short time.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                videoWidth = videoSize.width
                videoHeight = videoSize.height
                resizePlayer(videoWidth, videoHeight)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // The spinner is shown while buffering and hidden in READY; STATE_IDLE is not
                    // handled and leaves it as it was.
                    ExoPlayer.STATE_BUFFERING -> {  // 播放器正在缓冲更多数据。
                        binding.loadingProgress.visibility = View.VISIBLE
                    }

                    ExoPlayer.STATE_READY -> {  // 播放器已准备好播放媒体。
                        binding.loadingProgress.visibility = View.INVISIBLE

                    }

                    // When the stream ends, `videoFrame` is shown, and tapping it toggles the
                    // controller.
                    ExoPlayer.STATE_ENDED -> {  // 播放结束
                        LogUtils.e("------------------播放器已完成播放")
                        binding.videoFrame.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                LogUtils.e("--------------------_" + error.errorCode + ":" + videoUrl)
                LogUtils.e("--------------------_" + error.errorCodeName)
                // On a playback error the cover image replaces the video, if the bean has a
                // non-empty cover, and the spinner is hidden.
                binding.liveBj.visibility = View.VISIBLE
                if (!ListUtils.isEmpty(liveBean?.cover)) {
                    GlideUtils.loadImg(
                        this@VideoLiveActivity,
                        liveBean?.cover.toString(),
                        binding.liveBj
                    )
                }
                binding.loadingProgress.visibility = View.GONE
                val errorCode = error.errorCode
            }
        })


    }

    /**
     * The timer object is kept in `countDownTimer` before it starts so that `onDestroy` can cancel
     * it.
     */
    fun countDown(countdownTime: Long, liveBean: LiveBean?) {
        val countDown = LiveCountDownTimer(countdownTime, this, liveBean)
        countDownTimer = countDown
        countDown.start()
    }

    private fun followLyh(lyhId: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.followLyh(lyhId) }
        ) {
            // The view-updating handler is registered on the empty-data path, so the button state
            // changes when the follow request returns no data.
            setOnSuccess(FollowLyhOnSuccess)
            setOnFailed(FollowLyhOnError)
            setOnDataEmpty(FollowLyhUpdateView(this@VideoLiveActivity))
        }
    }

    private fun followLyhNot(lyhId: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.followLyhNot(lyhId) }
        ) {
            // As in `followLyh`, the unfollow view update runs on the empty-data result.
            setOnSuccess(FollowLyhNotOnSuccess)
            setOnFailed(FollowLyhNotOnError)
            setOnDataEmpty(FollowLyhNotUpdateView(this@VideoLiveActivity))
        }
    }

    private fun liveLike(id: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.liveLike(id) }
        ) {
            setOnSuccess(LiveLikeSuccess)
            setOnFailed(LiveLikeFailureToast())
            // The handler that gets the activity and the id is the one on the empty-data path, so
            // the like count and state update when the response has no data.
            setOnDataEmpty(LiveLikeSuccessHandler(this@VideoLiveActivity, id))
        }
    }

    private fun liveLikeNot(id: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.liveLikeNot(id) }
        ) {
            setOnSuccess(LiveUnlikeNoOp())
            setOnFailed(LiveUnlikeFailureToast())
            // The unlike UI update also runs on the empty-data path, and the success path does
            // nothing.
            setOnDataEmpty(LiveUnlikeSuccessHandler(this@VideoLiveActivity))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back in landscape rotates to portrait instead of leaving the screen.
        if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            onSwitchScreenOrientation()
        } else {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 视频尺寸变化时显示播放控制器
     */
    private fun resizePlayer(width: Int, height: Int) {
        //显示播放控制器，5秒后自动隐藏
        hindCollect()
    }

    /**
     * Time of the most recent controller show, read by each delayed hide so that only the newest
     * show can hide the controller.
     */
    private var controllerShowTime = 0L
    /**
     * A tap hides a visible controller at once; otherwise it shows it and starts the five-second
     * hide.
     */
    private fun showCollectView() {
        if (binding.liveControllerView.visibility == View.VISIBLE)
            binding.liveControllerView.visibility = View.GONE
        else
            hindCollect()
    }

    private fun hindCollect() {
        controllerShowTime = System.currentTimeMillis()
        binding.liveControllerView.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(5000)
            // Example: a show at 0 ms and a second show at 3000 ms set the time to 3000. The first
            // coroutine wakes at 5000, sees 2000 ≤ 4000 and leaves the controller visible. The
            // second wakes at 8000, sees 5000 > 4000 and hides it.
            if (System.currentTimeMillis() - controllerShowTime > 4000)
                binding.liveControllerView.visibility = View.GONE
        }

    }

    //检测到网络变化后执行回调操作
    private var phoneNetWorkState = ""
    /**
     * Stores the network type so that the replay button can run the same check again later.
     */
    override fun onNetWorkCallback(message: String) {
        phoneNetWorkState = message
        netWorkState(message)
    }

    private fun netWorkState(message: String) {
        // Handles exactly "wifi", "4G" and "not". On 4G it plays if the stored "is_mobile_play"
        // setting or the `is4GPlayLiveVideo` flag allows it, and otherwise asks with the data-use
        // dialog; any other text is ignored.
        when (message) {
            "wifi" -> {//处于WIFI环境
                exoPlayer.play()
                binding.liveTitle.text = title
            }

            "4G" -> {
                //判断其他页面是否有提前设置
                if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) { //使用移动网络播放
                    exoPlayer.play()
                    binding.liveTitle.text = title
                } else {
                    if (MkvConfig.is4GPlayLiveVideo) {
                        exoPlayer.play()
                        binding.liveTitle.text = title
                    } else {
                        showTipDialog()
                    }
                }
            }

            "not" -> {//当前无网络连接
                ToastUtils.showShortToast("网络异常")
            }
        }
    }

    /**
     * 显示提示弹窗，是否使用流量
     */
    private fun showTipDialog() {
        val tipDialog = TipDialog(
            this, R.style.dialog,
            object : TipDialog.OnBtnListener {
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    if (isBtn) {
                        exoPlayer.play()
                        binding.liveTitle.text = title
                        // Confirming sets the shared `MkvConfig` flag, so later 4G callbacks play
                        // without asking again for as long as that flag stays true.
                        MkvConfig.is4GPlayLiveVideo = true
                        binding.replayBtn.visibility = View.GONE
                    } else {
                        // Cancelling clears the flag and shows the replay button, which runs the
                        // network check again when tapped.
                        MkvConfig.is4GPlayLiveVideo = false
                        binding.replayBtn.visibility = View.VISIBLE
                    }
                    dialog.dismiss()
                }
            }
        )
        TipDialogManage.showDialog(tipDialog, "您当前正在使用移动网络，继续播放将消耗流量", "取消", "确定")
    }

    /**
     * 显示下方分享的dialog
     */
    private fun showShareDialog() {
        // A new dialog and view are built on each open, and the `lateinit` fields are reassigned,
        // so the listeners always dismiss the dialog they belong to.
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflate = LayoutInflater.from(this)
        shareDialogView = inflate.inflate(R.layout.share_dialog_view, null)
        //微信分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat)
            .setOnClickListener {
                // Each share target passes its platform name constant; the image download and the
                // share happen in `requestWebPhotoBitmap`.
                requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
            }
        //微信分享朋友圈
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend)
            .setOnClickListener {
                requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
            }
        //qq分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq)
            .setOnClickListener {
                requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
            }
        //微博分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb)
            .setOnClickListener {
                ToastUtils.showShortToast("暂不支持")
                shareDialog.dismiss()
            }
        //复制链接
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url)
            .setOnClickListener {
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("copy", shareUrl)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtils.showShortToast("复制成功")
                // Records a copy-link analytics event with the same page and content fields as the
                // stay-time event in `onPause`.
                GsManagerUtils.buryingPoint("A0030",
                    "复制链接",null, "新闻详情页",shareUrl,null, null,
                    id, channelClassId,channelClassName,shareTitle,"C01")
                shareDialog.dismiss()
            }
        //意见反馈
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea)
            .setOnClickListener {
                startActivity(Intent(this,IdeaFeedBackActivity::class.java))
                shareDialog.dismiss()
            }
        //生成海报
        val posterImg = shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img)
        // `this.posterImg` is the field holding the cover URL; the local `posterImg` is the
        // button, which is hidden when no cover URL is set.
        if (this.posterImg == "")
            posterImg.visibility = View.GONE
        else
            posterImg.visibility = View.VISIBLE
        posterImg.setOnClickListener {
            showPosterDialog()
            shareDialog.dismiss()
        }

        //关闭弹窗
        shareDialogView.findViewById<TextView>(R.id.share_close_dialog)
            .setOnClickListener {
                shareDialog.dismiss()
            }

        shareDialog.setContentView(shareDialogView)
        // `window` is non-null for a dialog built from an activity context; bottom gravity with
        // full width and wrap height makes it a bottom sheet.
        val window = shareDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        shareDialog.show()
    }

    private fun requestWebPhotoBitmap(shareDialog: Dialog, name: String, imgUrl: String?) {
        LogUtils.e("------------------分享标题:$shareTitle")
        // Without an image URL it shares at once with the bundled app icon as the thumbnail; with
        // a URL, Glide loads the bitmap and `ShareBitmapTarget` does the share and dismisses the
        // dialog.
        if (imgUrl.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(
                name, 3, shareTitle, shareText,
                shareUrl, shareImage, bitmap, id, channelClassId, channelClassName
            )
            // A missing token turns into the text "null" through `toString()`, so the share-task
            // request is sent only for a stored login token.
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
                getShareTaskMsg()
            }
            shareDialog.dismiss()
        } else {
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(ShareBitmapTarget(name, this, shareDialog))
        }

    }

    /**
     * The default `targetId` calls `id.toLong()`, which throws `NumberFormatException` unless `id`
     * is numeric text, so this needs a numeric live id.
     */
    fun getShareTaskMsg(code: String = "share", targetId: Long = id.toLong()) {
        launchAndCollect(context = this, action = { mViewModel.getShareTaskMsg(code, targetId) }) {
            ShareTaskConfig(this)
        }
    }


    /**
     * 显示海报分享dialog
     */
    private fun showPosterDialog() {
        // Builds the poster view from the stored poster fields plus a 70×70 QR code bitmap; the
        // save and share buttons render `posterScroll` into a bitmap with `getBitmapByView`.
        val dialog = Dialog(this, R.style.BottomDialogStyle)
        val inflate = LayoutInflater.from(this)
        val posterView = inflate.inflate(R.layout.poster_view, null)
        posterView.findViewById<TextView>(R.id.close_poster)
            .setOnClickListener { dialog.dismiss() }
        val posterScroll = posterView.findViewById<NestedScrollView>(R.id.poster_scroll)
        val posterTvTitle = posterView.findViewById<TextView>(R.id.poster_title)
        val posterTvName = posterView.findViewById<TextView>(R.id.poster_name)
        val posterTvTime = posterView.findViewById<TextView>(R.id.poster_time)
        val posterTvReadNum = posterView.findViewById<TextView>(R.id.poster_read)
        val posterAppCode = posterView.findViewById<ImageView>(R.id.poster_app_code)
        posterAppCode.setImageBitmap(
            CodeBitmap.createQRCodeBitmap(
                "https://app.example:30443/oss/upload/2023/09/12/7289419796994c85859744df4b88d94b.apk",
                70,
                70,
                "UTF-8",
                "L", "1",
                Color.BLACK,
                Color.WHITE,
                null
            )
        )
        val wechat = posterView.findViewById<MyTopBottomView>(R.id.wechat)
        val wechatFriend = posterView.findViewById<MyTopBottomView>(R.id.wechat_friend)
        val qq = posterView.findViewById<MyTopBottomView>(R.id.qq)
        val wb = posterView.findViewById<MyTopBottomView>(R.id.wb)
        posterTvTitle.text = posterTitle
        // `posterName` may hold the text "null" from a `toString()` on a null value, and in that
        // case the layout's default name is kept.
        if (posterName != "null")
            posterTvName.text = posterName
        posterTvTime.text = postertime
        posterTvReadNum.text = posterReadNum
        val posterImg = posterView.findViewById<ImageView>(R.id.video_img)
        val videoPlayIcon = posterView.findViewById<ImageView>(R.id.video_play_icon)
        GlideUtils.loadImg(this, this.posterImg, posterImg)
        // The play icon over the cover is shown only when `detailsType` is "video".
        if (detailsType == "video") {
            videoPlayIcon.visibility = View.VISIBLE
        } else {
            videoPlayIcon.visibility = View.GONE
        }
        //保存海报到本地
        posterView.findViewById<MyTopBottomView>(R.id.save_bitmap).setOnClickListener {
            // The loading indicator is dismissed on both the success and the failure path before
            // the toast is shown.
            setShowLoading()
            val bitmapByView = getBitmapByView(posterScroll)
            if (FileUtils.saveBitmapToAlbum(this, bitmapByView)) {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存成功")
            } else {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存失败")
            }
            dialog.dismiss()
        }
        //分享海报至微信
        wechat.setOnClickListener {
            val newImg = getBitmapByView(posterScroll)
            // The file name is the current time in milliseconds plus ".jpg", so each share writes
            // a new file instead of overwriting the last one.
            val newFile = FileUtils.saveBitMapFileShare(
                this, newImg,
                System.currentTimeMillis().toString() + ".jpg"
            )
            // Shares only if the file was written; the `!!` relies on `isFileExists` returning
            // false for a null file.
            if (FileUtils.isFileExists(newFile)) {
                ShareHelps.sharImg(Wechat.Name, 2, newFile!!.path.toString())
            }
            dialog.dismiss()
        }
        //分享海报至朋友圈
        wechatFriend.setOnClickListener {
            val newImg = getBitmapByView(posterScroll)
            val newFile = FileUtils.saveBitMapFileShare(
                this, newImg,
                System.currentTimeMillis().toString() + ".jpg"
            )
            if (FileUtils.isFileExists(newFile)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(WechatMoments.Name, 2, newFile!!.path.toString())
            }
            dialog.dismiss()
        }
        //分享海报至qq
        qq.setOnClickListener {
            val newImg = getBitmapByView(posterScroll)
            val newFile = FileUtils.saveBitMapFileShare(
                this, newImg,
                System.currentTimeMillis().toString() + ".jpg"
            )
            if (FileUtils.isFileExists(newFile)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(QQ.Name, 2, newFile!!.path.toString())
            }
            dialog.dismiss()
        }
        wb.setOnClickListener {
            ToastUtils.showShortToast("待完善")
        }
        dialog.setContentView(posterView)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        dialog.show()
    }

    private fun getBitmapByView(scrollView: NestedScrollView): Bitmap {
        // The height is the sum of the children's heights, so the bitmap covers the whole scroll
        // content and not only the visible part. Example: one 1800 px child in a 1080 px wide view
        // gives a 1080×1800 bitmap.
        var h = 0
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            // RGB_565 has no alpha channel, so the children get a white background before drawing,
            // and transparent areas come out white instead of black.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // `createBitmap` rejects a zero width or height, so the scroll view must be laid out with
        // at least one child of non-zero height.
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the receiver unregistered after `super.onDestroy()`; the
        // null-safe `let` skips unregistering when `playLive` never registered a receiver.
        exoPlayer.release()
        netWorkerClient?.let { unregisterReceiver(it) }
        countDownTimer?.cancel()
    }


}
