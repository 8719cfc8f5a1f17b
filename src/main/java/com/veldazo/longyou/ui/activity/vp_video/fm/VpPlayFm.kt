/*
 * Shows one short video in a looping ExoPlayer, with like, collect, comment and share actions
 * around it. The constructor packs every input into the fragment arguments. onCreate and the
 * property getters read them back, and onViewCreated builds the player, paints counts and icons,
 * then calls initListener to wire every control. onResume fetches details, starts the progress
 * loop and decides whether to play, onPause pauses, and onDestroy releases the player. Each
 * network call goes through launchAndCollect or launchWithLoadingAndCollect with a callback
 * object, and many of those objects receive this fragment, so the comment-list state fields are
 * shared between the dialog handlers and those callbacks.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.VpPlayFmViewBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.news.news_details.CommentListAdapter
import com.veldazo.longyou.ui.activity.vp_video.ShortVideoVm
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.view_utils.FixedHeightBottomSheetDialog
import com.veldazo.longyou.view_utils.MyTopBottomView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

/**
 * One short video page. Counts and flags from the constructor are overridden by values cached in
 * MkvConfig under videoData.id. The constructor's values are kept in arguments, so the page is
 * re-created with them after its activity is.
 */
@SuppressLint("SetTextI18n")
class VpPlayFm() : BaseFragment(R.layout.vp_play_fm_view) {

    /**
     * Stores every value in a Bundle so the framework can rebuild the page through the no-argument
     * constructor. mGson is declared further down, but it is already set here: property
     * initializers run in the primary constructor, and this() calls it before this body runs.
     */
    constructor(
        videoData: PlateData,
        plateId: String,
        plateTitle: String,
        netWorkMsg: String,
        comments: Int,
        likes: Int,
        isMyLike: Boolean,
        collects: Int,
        isMyCollect: Boolean,
        userImg: String,
        shareId: String,
        channelClassId: String,
        channelClassName: String
    ) : this() {
        val mBundle = Bundle()
        mBundle.putString("videoData", mGson.toJson(videoData))
        mBundle.putString("plateId", plateId)
        mBundle.putString("plateTitle", plateTitle)
        mBundle.putString("netWorkMsg", netWorkMsg)
        mBundle.putInt("comments", comments)
        mBundle.putInt("likes", likes)
        mBundle.putBoolean("isMyLike", isMyLike)
        mBundle.putInt("collects", collects)
        mBundle.putBoolean("isMyCollect", isMyCollect)
        mBundle.putString("userImg", userImg)
        mBundle.putString("shareId", shareId)
        mBundle.putString("channelClassId", channelClassId)
        mBundle.putString("channelClassName", channelClassName)
        // Arguments are attached at construction, before the fragment is added, so
        // requireArguments succeeds in every later lifecycle method.
        arguments = mBundle
    }

    private val mGson = Gson()
    /**
     * Parsed from JSON once per instance on first access; onCreate reads it first through
     * shareTitle. The getters below instead re-read the Bundle on each access, and their !! throws
     * if a key is absent.
     */
    val videoData: PlateData by lazy { mGson.fromJson(requireArguments().getString("videoData"), PlateData::class.java) }
    val plateId: String get() = requireArguments().getString("plateId")!!
    val plateTitle: String get() = requireArguments().getString("plateTitle")!!
    private val netWorkMsg: String get() = requireArguments().getString("netWorkMsg")!!
    private val userImg: String get() = requireArguments().getString("userImg")!!
    val channelClassId: String get() = requireArguments().getString("channelClassId")!!
    val channelClassName: String get() = requireArguments().getString("channelClassName")!!

    /**
     * Scoped to this fragment, so each video page gets its own ShortVideoVm.
     */
    private val mViewModel: ShortVideoVm by viewModels()

    lateinit var binding: VpPlayFmViewBinding
    private lateinit var exoPlayer: ExoPlayer


    /**
     * Starts empty, and nothing in this class assigns it. It is only read: as author_id in comment
     * parameters and as the lyhId extra for the user detail page.
     */
    var lyhId = ""
    /**
     * Filled from the "shareId" argument in onCreate, not from videoData.id. The server requests
     * and shareUrl use this id, while the MkvConfig caches are keyed by videoData.id.
     */
    var videoId = ""
    var videoTitle = ""
    private var isLike = false
    var likeNum = 0
    var isCollection = false //收藏状态
    var collectionNum = 0


    /**
     * Set from videoData.title in onCreate; used as the share title and in the time and click
     * reports.
     */
    var shareTitle = ""

    /**
     * shareUrl is built once from shareId in onCreate. Later changes to videoId do not update it.
     */
    var shareText = "来自示例客户端"
    var shareUrl = ""
    var shareImage = ""
    /**
     * When empty, requestWebPhotoBitmap shares the bundled icon instead of loading an image from
     * the web.
     */
    var shareBitmapUrl = ""

    /**
     * One map is reused for every comment request. Each sender clears it first, so keys such as
     * pid or replied_id from an earlier reply are not sent with a plain comment.
     */
    private val mCommentParams = HashMap<String, Any>()
    /**
     * Every entry point that opens the input dialog calls setSureBtn again, so the confirm action
     * matches the place the dialog was opened from.
     */
    val commentDialogHelp = CommentDialog()
    var towReplyId = ""
    var isReplyComment = false //是否是回复评论，否则为评论回复

    /**
     * This same list object is handed to every new CommentListAdapter. Reopening the dialog
     * therefore rebuilds the adapter over the data already held here.
     */
    var mCommentData: MutableList<NewsCommentListBeanItem> = ArrayList() //评论列表数据
    lateinit var mCommentAdapter: CommentListAdapter
    /**
     * showVideoCommentDialog resets this to 1, and isMoreCommentData to true, each time the dialog
     * opens.
     */
    var commentPage = 1 //评论页数
    var commentSize = 10 //评论每页个数
    var thisCommentNumAll = 0 //所有评论数量
    /**
     * Row indexes remembered when a comment is liked or replied to. The request callbacks only get
     * the fragment, so they must look the row up here.
     */
    var helpPosition: Int = 0
    var towReplyPosition: Int = 0
    var isMoreCommentData = true

    var isOpen = false //二级评论是否打开
    var isDeleteComment = false

    private lateinit var commentListDialogView: View
    var commentListDialog: Dialog? = null
    lateinit var dialogTipTv: TextView


    private lateinit var shareDialogView: View
    private lateinit var shareDialog: Dialog

    /**
     * Copies the like, collect and comment values out of the arguments into mutable fields. From
     * here on, clicks change these fields, and onViewCreated may overwrite them from the MkvConfig
     * caches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = requireArguments().getString("shareId")!!
        isLike = requireArguments().getBoolean("isMyLike")
        likeNum = requireArguments().getInt("likes")
        isCollection = requireArguments().getBoolean("isMyCollect")
        collectionNum = requireArguments().getInt("collects")
        shareTitle = videoData.title
        shareUrl = "https://api.portal.example/app/video/${videoId}"
        thisCommentNumAll = requireArguments().getInt("comments")
    }

    /**
     * binding must be set here, because onViewCreated and every listener read it without a null
     * check.
     */
    override fun initLayout(): View {
        binding = VpPlayFmViewBinding.inflate(layoutInflater)
        return binding.root
    }


    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.videoTitle.text = videoData.title.toString()
        // A count cached in MkvConfig for this video wins over the constructor value, also as the
        // base that a like or collect counts from. This keeps counts changed on another page
        // visible here.
        if (ListUtils.isEmpty(MkvConfig.likeMapNum[videoData.id])) {
            binding.playLikeBtn.text = "$likeNum"
        } else {
            likeNum = MkvConfig.likeMapNum.getValue(videoData.id)
            binding.playLikeBtn.text = "${MkvConfig.likeMapNum[videoData.id]}"
        }

        // Unlike likes and collects, a cached comment count is only displayed; thisCommentNumAll
        // keeps the constructor value.
        if (ListUtils.isEmpty(MkvConfig.commentMapNum[videoData.id])) {
            binding.playCommentBtn.text = "$thisCommentNumAll"
        } else {
            binding.playCommentBtn.text = "${MkvConfig.commentMapNum[videoData.id]}"
        }

        if (ListUtils.isEmpty(MkvConfig.collectMapNum[videoData.id])) {
            binding.playCollectBtn.text = "${collectionNum}"
        } else {
            collectionNum = MkvConfig.collectMapNum.getValue(videoData.id)
            binding.playCollectBtn.text = "${MkvConfig.collectMapNum[videoData.id]}"
        }

        // The author avatar doubles as the button that opens the author's page.
        GlideUtils.loadImg(requireActivity(), "${userImg}", binding.playVideoImg)


        // The cached flags also rewrite isLike and isCollection, so the next click toggles from the
        // state shown.
        if (ListUtils.isEmpty(MkvConfig.likeMap[videoData.id])) {
            if (isLike) {
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon_h, 0, 0
                )
            } else {
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon, 0, 0
                )
            }
        } else {
            if (MkvConfig.likeMap[videoData.id] == true) {
                isLike = true
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon_h, 0, 0
                )
            } else {
                isLike = false
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon, 0, 0
                )
            }
        }


        if (ListUtils.isEmpty(MkvConfig.collectMap[videoData.id])) {
            if (isCollection) {
                binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_collect_icon_h, 0, 0
                )
            } else {
                binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_collect_icon, 0, 0
                )
            }
        } else {
            if (MkvConfig.collectMap[videoData.id] == true) {
                isCollection = true
                binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_collect_icon_h, 0, 0
                )
            } else {
                isCollection = false
                binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_collect_icon, 0, 0
                )
            }
        }
        // 初始化 ExoPlayer
        exoPlayer = ExoPlayer.Builder(requireActivity()).build()

        // One item, played with REPEAT_MODE_ONE, so the video restarts at its end instead of
        // reaching an end state.
        val mediaItem = MediaItem.fromUri(videoData.url)
        exoPlayer.addMediaItem(mediaItem)
        // 准备播放
        exoPlayer.prepare()
        //循环播放
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        // Video frames go into the view named surfaceView, whose layout params resizePlayer later
        // replaces once the video size is known.
        exoPlayer.setVideoTextureView(binding.surfaceView)

        //监听播放状态并调整播放器的画面大小
        exoPlayer.addListener(object : Player.Listener {

            // Only two states are handled; STATE_BUFFERING and STATE_ENDED leave the loading
            // indicator as it is. On READY the seek bar max becomes the duration in milliseconds.
            // This is the same unit the progress loop writes, so a 90 s clip gives max 90000.
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    ExoPlayer.STATE_IDLE -> {
                        binding.loadingProgress.visibility = View.VISIBLE
                    }

                    ExoPlayer.STATE_READY -> {
                        binding.loadingProgress.visibility = View.INVISIBLE

                        LogUtils.e("---------------------${netWorkMsg}")
                        binding.seekBarView.max = exoPlayer.duration.toInt()
                    }
                }
            }

            // Fires once the decoder knows the frame size, and again if it changes; resizePlayer
            // ignores a zero width or height.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                resizePlayer(videoSize.width, videoSize.height)
            }

            // The screen is held on only while playWhenReady is true, so a pause from a tap or
            // onPause lets the screen turn off again.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    //设置屏幕常亮
                    keepScreenOn(true)
                } else {
                    //取消屏幕常亮
                    keepScreenOn(false)
                }
            }

            // An error stops playback, so screen-on is dropped without waiting for a state change.
            override fun onPlayerError(error: PlaybackException) {
                keepScreenOn(false)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        })
        initListener()
    }


    /**
     * Called once from onViewCreated. The LiveEventBus observers are registered here with this
     * fragment as their lifecycle owner.
     */
    private fun initListener() {
        // A top-level comment. isReplyComment is cleared first, and the request has no pid, so it
        // is posted on the video itself.
        binding.videoCommentBtn.setOnClickListener {
            isReplyComment = false
            CommentDialog.showDialog(requireActivity(), "请输入评论内容", "", 60)
            commentDialogHelp.setSureBtn { text, _ ->
                if (text.isEmpty()) {
                    ToastUtils.showShortToast("请输入评论内容")
                } else {

                    mCommentParams.clear()
                    mCommentParams["target"] = "article"
                    mCommentParams["target_id"] = videoId
                    mCommentParams["author_id"] = lyhId
                    mCommentParams["content"] = text

                    commentNews(
                        MapParameterToJson.mapToJson(mCommentParams), videoId
                    )
                }
            }
        }

        // Opens the author page. lyhId is sent as a string, and it is empty unless some other code
        // set it.
        binding.playVideoImg.setOnClickListener {
            val intent = Intent()
            intent.putExtra("lyhId", "${lyhId}")
            intent.setClass(requireActivity(), LyhUserMsgDetailsActivity::class.java)
            startActivity(intent)
        }

        //点赞
        binding.playLikeBtn.setOnClickListener {
            // The UI updates before the server answers. Example: liked with likeNum 5, a tap sends
            // the unlike request, sets likeNum and the cache to 4, shows "4" and caches false. The
            // count only drops while it is above zero.
            if (isLike) {
                newsUnClickHelp(videoId)
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon, 0, 0
                )
                if (likeNum > 0) {
                    likeNum -= 1
                    MkvConfig.likeMapNum[videoData.id] = likeNum
                }
                binding.playLikeBtn.text = "${MkvConfig.likeMapNum[videoData.id]}"
                MkvConfig.likeMap[videoData.id] = false
                isLike = false
            } else {
                // Not liked: send the like request, raise the count by one, and cache both the
                // count and true under videoData.id, so other pages of the same video read the new
                // state.
                clickLike(videoId)
                binding.playLikeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.video_like_icon_h, 0, 0
                )
                likeNum += 1
                MkvConfig.likeMapNum[videoData.id] = likeNum
                binding.playLikeBtn.text = "${MkvConfig.likeMapNum[videoData.id]}"
                MkvConfig.likeMap[videoData.id] = true
                isLike = true
            }
        }

        //评论
        binding.playCommentBtn.setOnClickListener {
            // Posted to the button's message queue rather than run inline. The empty check matters
            // because showVideoCommentDialog parses videoId with toLong.
            binding.playCommentBtn.post {
                if (!ListUtils.isEmpty(videoId)) {
                    showVideoCommentDialog()
                }
            }
        }

        //收藏
        binding.playCollectBtn.setOnClickListener {
            // This handler only sends the request and flips the cached flag. isCollection,
            // collectionNum and the icon are not changed here.
            if (isCollection) {
                unCollect(videoId)
                MkvConfig.collectMap[videoData.id] = false
            } else {
                clickCollect(videoId)
                MkvConfig.collectMap[videoData.id] = true
            }
        }


        //点击分享
        binding.shareBtn.setOnClickListener {
            showShareDialog(videoId)
        }

        // Only drags by the user seek. The 500 ms loop sets progress from code with fromUser
        // false, so it never feeds back into seekTo.
        binding.seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    exoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 当拖动开始时的操作
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 当拖动结束时的操作
            }
        })


        // A tap on the video toggles play and pause. The stopVideo overlay is shown only for a
        // pause made this way.
        binding.videoFrameLayout.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.stopVideo.visibility = View.VISIBLE
            } else {
                exoPlayer.play()
                binding.stopVideo.visibility = View.INVISIBLE
            }
        }


        // Setting the process-wide is4GPlayVpVideo flag means later pages play on a mobile network
        // without asking again. Frame taps, turned off in onResume, are turned back on.
        binding.notWifiPlayBtn.setOnClickListener {
            exoPlayer.play()
            binding.notWifiPlayView.visibility = View.INVISIBLE
            binding.videoFrameLayout.setClickable(true)
            MkvConfig.is4GPlayVpVideo = true
        }


        // observeSticky also delivers the last event posted before this page subscribed. Setting
        // isDelete to false on the shared event object stops that same object from opening the
        // dialog a second time.
        LiveEventBus.get("deleteComment", DeleteCommentBean::class.java)
            .observeSticky(this) {
                if (it.isDelete) {
                    val tipDialog =
                        TipDialog(requireActivity(), R.style.dialog, DeleteCommentTipListener(this, it))
                    TipDialogManage.showDialog(tipDialog, "是否删除该评论", "取消", "确定")
                    it.isDelete = false
                }
            }


        // A reply raised from elsewhere carries the target comment id as replied_id and its pid.
        // isReply is cleared on the event object for the same sticky-delivery reason as the delete
        // event.
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java).observeSticky(this) {
            if (it.isReply) {
                isReplyComment = true

                CommentDialog.showDialog(requireActivity(), "请输入评论内容", "", 60)
                commentDialogHelp.setSureBtn { text, _ ->
                    if (text.isEmpty()) {
                        ToastUtils.showShortToast("请输入评论内容")
                    } else {

                        isReplyComment = true
                        mCommentParams.clear()
                        mCommentParams["target"] = "article"
                        mCommentParams["target_id"] = videoId
                        mCommentParams["replied_id"] = it.id
                        mCommentParams["content"] = text
                        mCommentParams["pid"] = it.pid
                        commentNews(
                            MapParameterToJson.mapToJson(mCommentParams), videoId
                        )
                    }
                }
                it.isReply = false
            }
        }
    }


    /**
     * The "APS0010" timer started here is stopped in onPause, so each visible period is reported
     * once. Details are fetched again on every resume.
     */
    override fun onResume() {
        super.onResume()
        GsManagerUtils.startTime("APS0010")
        getNewsDetails(videoData.id)
        updatePlayerProgress()

        // Playback rules: if the service setting allows mobile play, play. If netWorkMsg is "4G"
        // and the user has not yet agreed, show the overlay and turn off frame taps. In every
        // other case, play.
        val isMobilePlay = MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")


        if (isMobilePlay) {
            exoPlayer.play()
            binding.notWifiPlayView.visibility = View.INVISIBLE
        } else {
            if (netWorkMsg == "4G") {
                if (MkvConfig.is4GPlayVpVideo) {
                    exoPlayer.play()
                    binding.notWifiPlayView.visibility = View.INVISIBLE
                } else {
                    binding.loadingProgress.visibility = View.INVISIBLE
                    binding.notWifiPlayView.visibility = View.VISIBLE
                    binding.videoFrameLayout.setClickable(false)
                }
            } else {
                exoPlayer.play()
                binding.notWifiPlayView.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Sends the time-on-page report for this video, then pauses. stopVideo is hidden because this
     * pause was not a tap by the user.
     */
    override fun onPause() {
        super.onPause()
        GsManagerUtils.stopTime(
            "APS0010", "页面停留时长", null, "新闻详情页", shareUrl, null, null, videoId, plateId, plateTitle,
            shareTitle.toString(), "C01"
        )

        exoPlayer.pause()
        binding.stopVideo.visibility = View.INVISIBLE
    }


    /**
     * Stopping and then releasing frees the decoder and the surface; the player instance is not
     * usable afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.stop()
        exoPlayer.release()
    }


    /**
     * Every 500 ms, copies the play position and buffered position (both in ms) into the seek bar.
     * The loop runs in lifecycleScope, which cancels it when the fragment is destroyed, and delay
     * is where that cancel takes effect.
     */
    private fun updatePlayerProgress() {
        //这部分进度是获取exoplayer的进度
        lifecycleScope.launch {
            while (true) {
                val playerProgress = exoPlayer.currentPosition
                val playerBufferedPosition = exoPlayer.bufferedPosition
                binding.seekBarView.progress = playerProgress.toInt()
                binding.seekBarView.secondaryProgress = playerBufferedPosition.toInt()
                delay(500)
            }
        }
    }


    /**
     * 获取新闻详情
     */
    private fun getNewsDetails(articleId: String) {
        // The result goes to VpPlayFmNewsDetailsSuccess, which is given this fragment.
        launchAndCollect({ mViewModel.getNewsDetails(articleId) }) {
            onSuccess = VpPlayFmNewsDetailsSuccess(this@VpPlayFm)
            setOnFailed(VpPlayFmNewsDetailsFailed)
            setOnDataEmpty(VpPlayFmNewsDetailsDataEmpty)
        }
    }

    /**
     * 点赞
     */
    private fun clickLike(id: String) {
        // The click handler has already updated the icon, count and cache; this call only sends
        // the like request.
        launchAndCollect({ mViewModel.newsClickHelp(id) }) {
            onSuccess = VpPlayFmClickLikeSuccess
            onFailed = VpPlayFmClickLikeFailed
            onDataEmpty = VpPlayFmClickLikeDataEmpty(this@VpPlayFm, id)
        }
    }

    /**
     * 取消点赞
     */

    private fun newsUnClickHelp(id: String) {
        // Sends the unlike request with the prebuilt newsUnClickHandler.
        launchAndCollect({ mViewModel.newsUnClickHelp(id) }, newsUnClickHandler)
    }

    /**
     * 收藏
     */
    private fun clickCollect(id: String) {
        launchAndCollect({ mViewModel.newsCollect(id) }) {
            onSuccess = VpPlayFmClickCollectSuccess
            onFailed = VpPlayFmClickCollectFailed
            onDataEmpty = VpPlayFmClickCollectDataEmpty(this@VpPlayFm, id)
        }
    }


    /**
     * 取消收藏
     */

    private fun unCollect(id: String) {
        // Sends the unfavourite request; the empty-data handler UnCollectDone receives the
        // fragment and the id.
        launchAndCollect({ mViewModel.newsUnCollect(id) }) {
            onSuccess = unCollectSuccess
            setOnFailed(UnCollectErrorToast)
            setOnDataEmpty(UnCollectDone(this@VpPlayFm, id))
        }
    }


    /**
     * 评论新闻
     */
    private fun commentNews(json: RequestBody, id: String) {
        // Shared by top-level comments, replies in the dialog and replies raised through the event
        // bus. The parameters differ only in pid and replied_id, and isReplyComment records which
        // kind was sent.
        launchWithLoadingAndCollect({ mViewModel.sendNewsComment(json) }) {
            onSuccess = VpPlayFmCommentNewsSuccess(this@VpPlayFm, id)
            onFailed = VpPlayFmCommentNewsFailed
            onDataEmpty = VpPlayFmCommentNewsDataEmpty(this@VpPlayFm, id)
        }
    }


    /**
     *获取评论列表
     */
    internal fun getOneCommentList(target: String, target_id: Long, page: Int, size: Int) {
        // The page number is passed into the callback, so the result can be handled according to
        // which page it is.
        launchAndCollect({ mViewModel.getOneCommentList(target, target_id, page, size) }, VpPlayFmCommentListCallback(page, this@VpPlayFm))
    }


    /**
     *获取二级评论列表
     */
    internal fun getTwoCommentList(replied_id: String, position: Int) {
        // position tells CommentChildUpdate which row's child replies to fill.
        launchAndCollect({ mViewModel.getTwoCommentList(replied_id) }) {
            onSuccess = CommentChildUpdate(this@VpPlayFm, position)
            onFailed = commentListFailed
            onDataEmpty = commentListEmpty
        }
    }


    /**
     *取消点赞评论
     */

    private fun getOneCommentListUnHelp(id: String) {
        // Sends the unlike request for a comment; helpPosition was set just before, so the success
        // handler can locate the row.
        launchWithLoadingAndCollect({ mViewModel.getOneCommentListUnHelp(id) }) {
            onSuccess = VpPlayFmCommentUnHelpSuccess(this@VpPlayFm)
            setOnFailed(VpPlayFmCommentUnHelpFailed)
            setOnDataEmpty(VpPlayFmCommentUnHelpDataEmpty)
        }
    }


    /**
     *点赞评论
     */
    private fun getOneCommentListHelp(id: String) {
        // Sends the like request for a comment; both handlers that need the fragment also get the
        // comment id.
        launchWithLoadingAndCollect({ mViewModel.getOneCommentListHelp(id) }) {
            onSuccess = VpPlayFmCommentHelpSuccess(this@VpPlayFm, id)
            setOnFailed(VpPlayFmCommentHelpFailed)
            setOnDataEmpty(VpPlayFmCommentHelpDataEmpty(this@VpPlayFm, id))
        }
    }

    /**
     *删除评论
     */
    internal fun deleteComment(id: String, deletePosition: Int) {
        // The position of the row is passed to the empty-data handler along with the comment id.
        launchWithLoadingAndCollect({ mViewModel.deleteComment(id) }) {
            onSuccess = VpPlayFmDeleteCommentSuccess
            onFailed = VpPlayFmDeleteCommentFailed
            onDataEmpty = VpPlayFmDeleteCommentDataEmpty(this@VpPlayFm, id, deletePosition)
        }
    }


    /**
     * 获取评论数量
     */
    internal fun getCommentNum(target: String, target_id: String) {
        // Requests the comment count for a target; the success handler receives this fragment.
        launchAndCollect({ mViewModel.getCommentNum(target, target_id) }) {
            onSuccess = VpPlayFmGetCommentNumSuccess(this@VpPlayFm)
            onFailed = VpPlayFmGetCommentNumFailed
            onDataEmpty = VpPlayFmGetCommentNumDataEmpty
        }
    }


    /**
     * 分享成功后的回调
     */
    fun getShareTaskMsg(codeInfo: String = "share", articleID: Long? = videoId.toLongOrNull()) {
        // The default articleID parses videoId when called; an empty or non-numeric videoId has no
        // task to report.
        articleID ?: return
        launchWithLoadingAndCollect({ mViewModel.getShareTaskMsg(codeInfo, articleID) }, shareTaskResultHandler)
    }


    /**
     * Each call builds a new dialog, view and adapter. Paging restarts at page 1.
     */
    private fun showVideoCommentDialog() {
        commentPage = 1
        isMoreCommentData = true

        //弹窗高度是播放区域高度的 3/4
        val dialogHeight = (binding.playView.height / 2) + (binding.playView.height / 4)
        commentListDialog = FixedHeightBottomSheetDialog(
            requireActivity(), R.style.BottomDialogStyle, dialogHeight
        )

        commentListDialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.video_comment_list_dialog_view, null)

        //设置获取评论数据到结束时的文本提示框
        dialogTipTv = commentListDialogView.findViewById(R.id.dialog_comment_tip_tv)
        //设置recycler_view高度，以应对底部的输入框，也可以使用Dialog转场布局去做高度适配
        val commentRecycler = commentListDialogView.findViewById<RecyclerView>(R.id.video_comment_rv)

        val params = commentRecycler.layoutParams
        // The list gets the same height minus 80 dp for the input bar. At density 3 that is 1200 -
        // 240 = 960 px.
        params.height = (binding.playView.height / 2) + (binding.playView.height / 4) - DisplayUtils.dip2px(80f)
        commentRecycler.layoutParams = params

        mCommentAdapter = CommentListAdapter(mCommentData)
        commentRecycler.layoutManager = LinearLayoutManager(requireActivity())
        commentRecycler.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(requireActivity()))
        commentRecycler.adapter = mCommentAdapter

        commentListDialogView.findViewById<ImageView>(R.id.finish_dialog).setOnClickListener {
            commentListDialog?.dismiss()
        }
        val sendBtn = commentListDialogView.findViewById<TextView>(R.id.send_ed_btn)
        // Opening the dialog clears isReplyComment, so the send button posts a top-level comment
        // unless a reply is started.
        isReplyComment = false
        sendBtn.setOnClickListener {
            CommentDialog.showDialog(requireActivity(), "请输入评论内容", "", 60)
            commentDialogHelp.setSureBtn { text, _ ->
                if (text.isEmpty()) {
                    ToastUtils.showShortToast("请输入评论内容")
                } else {

                    mCommentParams.clear()
                    mCommentParams["target"] = "article"
                    mCommentParams["target_id"] = videoId
                    mCommentParams["author_id"] = lyhId
                    mCommentParams["content"] = text

                    commentNews(
                        MapParameterToJson.mapToJson(mCommentParams), videoId
                    )
                }
            }
        }

        // Only these child views trigger the item child listener below.
        mCommentAdapter.addChildClickViewIds(
            R.id.comment_help, R.id.comment_reply, R.id.more_btn, R.id.delete_comment
        )
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The delete confirmation gets the row position; isDeleteComment marks that a
                // delete started from the list.
                R.id.delete_comment -> {
                    isDeleteComment = true

                    val tipDialog =
                        TipDialog(requireActivity(), R.style.dialog, DeleteCommentAtPositionListener(this, position))
                    TipDialogManage.showDialog(
                        tipDialog, "是否删除该评论", "取消", "确定"
                    )
                }

                // A reply in the list uses the row id as pid, without replied_id. The row id,
                // position and expanded state are kept for the callbacks.
                R.id.comment_reply -> {

                    isReplyComment = true
                    towReplyId = mCommentData[position].id
                    towReplyPosition = position
                    isOpen = mCommentData[position].isOpen
                    CommentDialog.showDialog(requireActivity(), "请输入回复内容", "", 60)
                    commentDialogHelp.setSureBtn { text, _ ->
                        if (text.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            //添加二级评论内容
                            mCommentParams.clear()
                            mCommentParams["target"] = "article"
                            mCommentParams["target_id"] = videoId
                            mCommentParams["author_id"] = lyhId
                            mCommentParams["content"] = text
                            mCommentParams["pid"] = mCommentData[position].id

                            commentNews(
                                MapParameterToJson.mapToJson(mCommentParams), videoId
                            )
                        }
                    }
                }

                // Toggles a row's child replies. The "isOpen" payload lets the adapter rebind just
                // that part, and children are fetched only when a row opens.
                R.id.more_btn -> {
                    towReplyId = mCommentData[position].id
                    isReplyComment = false
                    if (mCommentData[position].isOpen) {
                        LogUtils.e("----------------准备折叠")
                        mCommentData[position].isOpen = false
                        mCommentAdapter.notifyItemChanged(position, "isOpen")
                    } else {
                        mCommentData[position].isOpen = true
                        mCommentAdapter.notifyItemChanged(position, "isOpen")
                        getTwoCommentList(mCommentData[position].id, position)
                    }
                }

                // The current like flag of the row decides which request is sent; helpPosition
                // lets the result update that row.
                R.id.comment_help -> {
                    helpPosition = position
                    if (mCommentData[position].like) {
                        getOneCommentListUnHelp(mCommentData[position].id)
                    } else {
                        getOneCommentListHelp(mCommentData[position].id)
                    }
                }
            }
        }
        // The scroll listener receives the recycler and the fragment for loading later pages.
        commentRecycler.addOnScrollListener(CommentScrollListener(commentRecycler, this))
        commentListDialog?.setContentView(commentListDialogView)
        // Docks the sheet at the bottom at full width, with its height taken from the content.
        val params1 = commentListDialog!!.window!!.attributes
        commentListDialog!!.window!!.setGravity(Gravity.BOTTOM)
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT
        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        commentListDialog!!.window!!.attributes = params1
        commentListDialog?.show()

        // Loads the first page of top-level comments; videoId is parsed to a Long for this call.
        getOneCommentList("article", videoId.toLong(), commentPage, commentSize)
    }


    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun showShareDialog(id: String) {
        // A new dialog is built on each tap. The three platform buttons all go through
        // requestWebPhotoBitmap with the platform name.
        shareDialog = Dialog(requireActivity(), R.style.BottomDialogStyle)
        shareDialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.share_dialog_view, null).apply {
                findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
                    requireActivity().runOnUiThread {
                        requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl, id)
                    }
                }
                findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
                    requireActivity().runOnUiThread {
                        requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl, id)
                    }
                }
                findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
                    requireActivity().runOnUiThread {
                        requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl, id)
                    }
                }
                findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
                    ToastUtils.showShortToast("暂不支持")
                    shareDialog.dismiss()
                }
                // Copies shareUrl to the clipboard and reports click "A0030" with the channel ids
                // and title.
                findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
                    val cm: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val cd = ClipData.newPlainText("copy", shareUrl)
                    cm.setPrimaryClip(cd)
                    ToastUtils.showShortToast("复制成功")
                    GsManagerUtils.buryingPoint(
                        "A0030", "复制链接", null, "新闻详情页", "${shareUrl}", null, null, id, channelClassId, channelClassName, "${shareTitle}", "C01"
                    )
                    shareDialog.dismiss()
                }
                findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
                    startActivity(Intent(requireActivity(), IdeaFeedBackActivity::class.java))
                    shareDialog.dismiss()
                }

                // The save-image option is hidden on this page.
                findViewById<MyTopBottomView>(R.id.share_save_img).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
                    shareDialog.dismiss()
                }
            }

        shareDialog.setContentView(shareDialogView)
        val params2 = shareDialog.window!!.attributes
        shareDialog.window!!.setGravity(Gravity.BOTTOM)
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT
        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        shareDialog.window!!.attributes = params2
        shareDialog.show()
    }


    /**
     * With no image URL, shares right away using the bundled icon as the bitmap. Otherwise Glide
     * loads the image in the background and hands it to WebPhotoBitmapTarget together with the
     * platform, this fragment, the id and the dialog.
     */
    private fun requestWebPhotoBitmap(
        dialog: Dialog, sharePlatform: String, imgUrl: String, id: String
    ) {
        if (imgUrl.isNullOrEmpty()) {
            val drawable = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(
                sharePlatform, 3, shareTitle, shareText, shareUrl, shareImage, drawable, id, channelClassId, channelClassName
            )
            //仅在已登录时上报分享任务
            if ("${MkvConfig.loginMsg.decodeString("token")}" != "null") {
                getShareTaskMsg()
            }
            dialog.dismiss()
        } else {
            Glide.with(this).asBitmap().load(imgUrl).into(
                WebPhotoBitmapTarget(
                    sharePlatform, this, id, dialog
                )
            )
        }
    }


    /**
     * 调整播放器的画面大小
     */
    private fun resizePlayer(width: Int, height: Int) {
        // Skipping a zero size avoids a division by zero below.
        if (width == 0 || height == 0) {
            return
        }
        // 根据视频的宽高比和SurfaceView的实际尺寸进行调整
        if (width > height) { //横视频
            // A landscape video keeps its aspect ratio at full frame width. Example: frame 1080 px
            // wide, video 1920x1080, so height = 1080 * 1080 / 1920 = 607 px.
            binding.surfaceView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, binding.videoFrameLayout.width * height / width, Gravity.CENTER
            )
        } else { //竖视频
            // Portrait and square videos fill the frame.
            binding.surfaceView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        // The background view is hidden once a real frame size is known.
        binding.surfaceViewBj.visibility = View.GONE
    }


    /**
     * On: pins the window brightness to the current system value as a 0 to 1 fraction, so 128
     * becomes 128 / 255 ≈ 0.50, and keeps the screen awake. Off: -1 hands brightness back to the
     * system setting, and the screen may sleep again.
     */
    private fun keepScreenOn(on: Boolean) {
        if (on) {
            val brightness = Settings.System.getInt(
                requireActivity().contentResolver, Settings.System.SCREEN_BRIGHTNESS
            )
            val layoutParams = requireActivity().window.attributes
            layoutParams.screenBrightness = brightness.toFloat() / 255
            requireActivity().window.attributes = layoutParams
            binding.playView.keepScreenOn = true
        } else {
            val layoutParams = requireActivity().window.attributes
            layoutParams.screenBrightness = -1f
            requireActivity().window.attributes = layoutParams
            binding.playView.keepScreenOn = false
        }
    }
}
