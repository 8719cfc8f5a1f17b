/*
 * Runs the launch screen: it asks once for service and privacy consent, starts the push, share and
 * analytics SDKs after consent, shows a locally cached splash ad, and then opens the home or guide
 * page. onResume reads the stored consent flag. It either shows the two-stage consent dialog,
 * whose agree button stores consent and calls setUiData, or calls setUiData itself. setUiData
 * reads the ad JSON from the local database and matches it against files in the Advertisement
 * folder. It then picks banner, single-video or single-image mode, or just the default countdown.
 * A background countdown thread posts one message per second to the handler, which updates the
 * skip text and navigates at zero. The thread, countDown, fileExtension, exoPlayer and
 * bannerListData are shared between these paths.
 */
package com.veldazo.longyou.ui.activity.splash

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.api.JCoreManager
import cn.jiguang.share.android.api.JShareInterface
import cn.jpush.android.api.JPushInterface
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.AdvertisementImgBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivitySplashBinding
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.guide.GuidePageActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.TimeDateUtils
import com.tencent.mmkv.MMKV
import com.youth.banner.listener.OnPageChangeListener
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout id goes to BaseActivity, but the view actually used is the binding root returned by
 * initLayout.
 */
class SplashActivity : BaseActivity(R.layout.activity_splash) {
    lateinit var binding: ActivitySplashBinding       //启动页布局
    lateinit var imgData:AdvertisementImgBeanItem//广告图数据
    /**
     * Set to true only by the agreement links in textClick; onResume reads it before showing the
     * consent dialog.
     */
    var isLoadingDialog = false//是否已打开协议页面
    /**
     * Read from the launching intent's "isRefreshUi" extra at the start of setUiData.
     */
    private var isRefreshUi = false//是否为刷新界面后重新进入
    /**
     * Set as the first step of setUiData. onResume uses it to run the SDK start-up and ad flow
     * once, and only prepares the player again on later resumes.
     */
    private var isUiDataSet = false//界面数据是否已加载
    /**
     * Assigned only in showServiceDialog, so onResume checks isInitialized before reading
     * isShowing.
     */
    private lateinit var serviceDialog: Dialog
    private lateinit var serviceDialogView: View

    /**
     * Null means no countdown is running. Every start site checks for null first, so at most one
     * thread is started at a time. It is cleared on skip, on reaching zero and in onDestroy.
     */
    var thread: timeThread? = null//启页倒计时线程

    /**
     * Taken once when the activity is constructed. The ad window checks compare it with
     * TimeDateUtils.string2Long results, so both must be in the same unit.
     */
    private var thisTime = TimeDateUtils.timeMillis / 1000L //获取当前时间戳
    val localData = LocalDataBase.database.getLocalDataDao()
    val mGson = Gson()

    /**
     * Read by timeThread when it starts. The single-file modes overwrite it with
     * imgData.count_down before the thread starts; otherwise it stays 5.
     */
    var countDown = 5//当前倒计时

    /**
     * Written only when the ad config carries a non-empty url, and passed to AppletActivity when
     * the ad link button is tapped.
     */
    private var splashDetailsUrl = ""//网页地址
    val handlerMsg = 1
    /**
     * Created on the thread that constructs the activity, so its messages, and with them the view
     * updates and navigation, run on the main looper even though timeThread sends them.
     */
    val handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            // Each countdown message carries the remaining seconds in arg1; other message codes
            // are ignored.
            if (msg.what == handlerMsg) {
                binding.skipBtn.text = "跳过 ${msg.arg1}"
                // At zero the thread is stopped and cleared so a later start site may create a new
                // one. The stored "isFirstPage" flag then chooses the target: true opens
                // HomeActivity, false opens GuidePageActivity.
                if (msg.arg1 <= 0) {
                    binding.skipBtn.text = "跳过"
                    if (thread != null) {
                        thread?.interrupt()
                        thread = null
                    }
                    if (MkvConfig.isFirstShowPage.decodeBool("isFirstPage")){
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                        finish()
                    }else{
                        startActivity(Intent(this@SplashActivity, GuidePageActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * An inner class so that it can read countDown and handler from this activity.
     */
    inner class timeThread : Thread() {
        override fun run() {
            // With countDown 5 this sends 5, 4, 3, 2, 1 and 0, one second apart. The 0 message,
            // which triggers navigation, arrives about five seconds after start.
            for (i in countDown downTo 0) {  //每秒发送一次剩余秒数
                val msg = Message()
                msg.what = handlerMsg
                msg.arg1 = i
                handler.sendMessage(msg)      //将Message对象发送出去

                // An interrupt from skip, the zero handler or onDestroy throws out of sleep and
                // ends the loop, so no further messages are sent.
                try {
                    sleep(1000)
                } catch (e: Exception) {
                    break
                }
            }
            super.run()
        }
    }

    /**
     * Supplies getHomePageData for getNavBarData.
     */
    private val mViewModel: SplashVm by viewModels()
    lateinit var exoPlayer: ExoPlayer//视频控制器
    /**
     * Written by the single-file branches of setUiData from imgData.image; the banner page
     * listener also compares it against the video extensions.
     */
    var fileExtension = ""//后缀
    /**
     * Together with id, filled from query parameters when the activity is opened by a URI; in this
     * class both are only written to the log.
     */
    private var type = ""
    private var id = ""
    /**
     * The lateinit player is assigned only here, so this must run before onResume, onStop,
     * onDestroy or any player-using listener.
     */
    override fun initView() {
        exoPlayer = ExoPlayer.Builder(this).build()
    }

    /**
     * Assigns the lateinit binding that all view access in this class depends on.
     */
    override fun initLayout(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.immersive1(this)
        StatusBarUtil.darkMode(this, ColorUtils.getColor(R.color.white), 0F)
        // intent.data is present only when the activity was launched with a URI.
        intent.data?.let { uri ->
            type = uri.getQueryParameter("type").toString()
            id = uri.getQueryParameter("id").toString()
            LogUtils.e("-----------------外链打开app_页面地址：${uri.path}")
            LogUtils.e("-----------------外链打开app_参数：${type.replace("'","")}")
            LogUtils.e("-----------------外链打开app_参数：${id}")
        }
        // The SDKs are started only after consent has been stored. isLoadingDialog stops a second
        // dialog from stacking when onResume runs again on return from an agreement page opened
        // from the dialog. The ad flow runs once; a later return only prepares again the player
        // that onStop stopped.
        if (MkvConfig.serviceSetMsg.decodeBool("isAgreement")){
             // The same SDK calls as the dialog's agree button, for launches where consent was
             // already stored. runOnUiThread runs the block at once when called on the main
             // thread.
             if (!isUiDataSet) runOnUiThread {
                //初始化数据统计
                GsManager.getInstance().init(this)
                GsConfig.setDebugEnable(false)
                JPushInterface.setLbsEnable(this, false) //是否获取基础lbs信息
                JCoreManager.setLBSEnable(this, false) //是否获取扩展lbs信息

                JPushInterface.setDebugMode(true)
                JPushInterface.init(this)

                JShareInterface.init(this)
                JShareInterface.setDebugMode(false)
                 setUiData()
            } else exoPlayer.prepare()
        }else{
            // The isInitialized check is needed because serviceDialog is lateinit; the isShowing
            // part stops a second dialog while the first is still up.
            if (!isLoadingDialog && !(::serviceDialog.isInitialized && serviceDialog.isShowing)){
                showServiceDialog()
            }
        }

        // Deferred until playView has been laid out. The guard keeps a single animator across
        // repeated resumes.
        binding.playView.post {
            if (::rotationAnimation.isInitialized) return@post
            //开始旋转动画
            rotationAnimation = ObjectAnimator.ofFloat(
                binding.videoSound,
                "rotation",
                0f,
                360f
            ).apply {
                // One full turn every 2000 ms, repeated forever at constant speed because of the
                // linear interpolator.
                duration = 2000 // 设置动画时长
                repeatCount = ObjectAnimator.INFINITE // 设置动画循环次数为无限
                interpolator = LinearInterpolator()
                start() // 开始动画
            }
        }
    }

    /**
     * Wires the skip button, the ad link button and the sound toggle.
     */
    override fun initListener() {
        // Uses the same stop-and-route steps as the handler at zero, so skipping and timing out
        // lead to the same page.
        binding.skipBtn.setOnClickListener {
            if (thread != null) {
                thread?.interrupt()
                thread = null
            }
            if (MkvConfig.isFirstShowPage.decodeBool("isFirstPage")){
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }else{
                startActivity(Intent(this, GuidePageActivity::class.java))
                finish()
            }
        }
        // HomeActivity is started first and AppletActivity on top of it, so leaving the ad page
        // returns to home; the splash then finishes.
        binding.urlDetailsBtn.setOnClickListener {
            if (thread != null) {
                thread?.interrupt()
                thread = null
            }
            startActivity(Intent(this, HomeActivity::class.java))
            // The ad page gets the ad url and an empty title.
            val bundle = Intent()
            bundle.putExtra("url", splashDetailsUrl)
            bundle.putExtra("title", "")
            bundle.setClass(this@SplashActivity, AppletActivity::class.java)
            startActivity(bundle)
            finish()

        }
        // ExoPlayer starts at volume 1, so the first tap mutes and pauses the rotation, and the
        // next restores both.
        binding.videoSound.setOnClickListener {
            if (exoPlayer.volume == 0f){
                exoPlayer.volume = 1f
                rotationAnimation.resume()
            }else{
                exoPlayer.volume = 0f
                rotationAnimation.pause()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUiData(){
        // Set before anything else so that an onResume during the permission request or the ad
        // flow does not run this method again.
        isUiDataSet = true
        isRefreshUi = intent.getBooleanExtra("isRefreshUi", false)
        // A refresh relaunch closes every other activity, waits one second, opens home and returns
        // early. It skips the ad, the permission request and the launch event.
        if (isRefreshUi) {
            ActivityCollector.finishOtherActivity(SplashActivity::class.java.name)//关闭启动页外的所有页面
            lifecycleScope.launch {
                delay(1000)
                this@SplashActivity.startActivity(
                    Intent(
                        this@SplashActivity,
                        HomeActivity::class.java
                    )
                )
                finish()
            }
            return
        }else{
            // lifecycleScope ties the ad setup to this activity's lifecycle and cancels it on
            // destroy.
            lifecycleScope.launch {
                val localDataDb = localData.getLocalData("splashImg")
                // The ad config is stored under "splashImg". A missing row or empty data falls to
                // the no-ad branch with the default 5-second countdown.
                if (localDataDb != null && localDataDb.data.isNotEmpty()) {//先通过数据库查询是否广告图
                    imgData = mGson.fromJson(localDataDb.data, AdvertisementImgBeanItem::class.java)//广告图
                    //查询是否有广告图片下载
                    val dir = File(FilePathUtil.getFileDir(this@SplashActivity) + "/Advertisement/")
                    // listFiles returns null when the folder does not exist; the later
                    // files?.forEach calls do nothing in that case.
                    val files = dir.listFiles()
                    // Mode choice: downloaded files with more than one image URL give the banner,
                    // and files with an empty image list give the single-file branch below.
                    // Anything else, such as exactly one URL or no files, goes to the last branch.
                    // For example, three URLs give the banner and one URL does not.
                    if (!ListUtils.isEmpty(files) && !ListUtils.isEmpty(imgData.images)&&imgData.images.size>1){//查询本地所有图片//如果图片存在则并且图片列表不为空并且多图
                        LogUtils.e("-----------------_多图")
                        // Outside the start/end window nothing is added to the banner and it stays
                        // hidden, but the skip and countdown steps after this block still run.
                        if (thisTime > TimeDateUtils.string2Long(imgData.start_time, "yyyy-MM-dd HH:mm:ss") && thisTime < TimeDateUtils.string2Long(imgData.end_time, "yyyy-MM-dd HH:mm:ss")) {
                            // Files are added in the order of imgData.images. A URL with no
                            // downloaded file adds nothing, and two files with the same base name
                            // are both added.
                            imgData.images.forEach {
                                // The last URL segment without its extension, e.g.
                                // ".../ad/abc123.jpg" gives "abc123"; a segment without one is kept whole.
                                val fileName = it.substringAfterLast("/").substringBeforeLast(".")
                                files.forEach { file ->
                                    if (FileUtils.getFileNameNoEx(file.name) == fileName){
                                        bannerListData.add(file)
                                    }
                                }
                            }
                            //判断点击事件的链接跳转
                            if (imgData.url.isNullOrEmpty()) {
                                binding.urlDetailsBtn.visibility = View.GONE
                            } else {
                                splashDetailsUrl = imgData.url
                                binding.urlDetailsBtn.visibility = View.VISIBLE
                            }

                            //轮播图适配

                            binding.splashBanner.setBackgroundColor(ColorUtils.getColor(R.color.black))
                            binding.splashBanner.visibility = View.VISIBLE
                            binding.splashBanner.adapter = BannerFileAdapter(this@SplashActivity,bannerListData)
                            // count_down is in seconds, so a value of 3 gives 3000 ms per page.
                            binding.splashBanner.setLoopTime(imgData.count_down * 1000L)//设置时间
                            // Pages only change on the timer; the user cannot swipe.
                            binding.splashBanner.setUserInputEnabled(false)
                        }
                        // In banner mode the skip button is hidden and the countdown thread is
                        // started here.
                        binding.skipBtn.visibility = View.GONE
                        // The null check stops a second countdown thread when one is already
                        // running.
                        if (thread == null) {
                            thread = timeThread()
                            thread?.start()
                        }
                        binding.splashBanner.addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            // For a video extension, appends the selected page's file to the
                            // player's playlist, prepares it and plays.
                            override fun onPageSelected(position: Int) {
                                // The comparison is case-sensitive, so only these eight lower-case
                                // extensions count as video.
                                if (fileExtension == "mp4" || fileExtension == "avi" || fileExtension == "mkv" || fileExtension == "mov" || fileExtension == "wmv" || fileExtension == "flv" || fileExtension == "mpeg" || fileExtension == "3gp") {
                                    exoPlayer.setVideoTextureView(binding.playView)
                                    exoPlayer.addMediaItem(MediaItem.fromUri(Uri.fromFile(bannerListData[position])))
                                    exoPlayer.prepare()
                                    exoPlayer.play()
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    }else if (!ListUtils.isEmpty(files) && ListUtils.isEmpty(imgData.images)){//本地有广告文件且图片列表为空，按单图处理
                        LogUtils.e("-----------------_单图")
                        files?.forEach {
                            // A file named "42.mp4" matches an imgData.id of "42".
                            if (FileUtils.getFileNameNoEx(it.name) == imgData.id) {
                                //时间判断是否显示//判断时间
                                if (thisTime > TimeDateUtils.string2Long(imgData.start_time, "yyyy-MM-dd HH:mm:ss") && thisTime < TimeDateUtils.string2Long(imgData.end_time, "yyyy-MM-dd HH:mm:ss")) {
                                    countDown = imgData.count_down
                                    //判断点击事件的链接跳转
                                    if (imgData.url.isNullOrEmpty()) {
                                        binding.urlDetailsBtn.visibility = View.GONE
                                    } else {
                                        splashDetailsUrl = imgData.url
                                        binding.urlDetailsBtn.visibility = View.VISIBLE
                                    }

                                    //图片显示的适配
                                    fileExtension = if (imgData.image.lastIndexOf(".") != -1 && imgData.image.lastIndexOf(".") < imgData.image.length - 1) {
                                        imgData.image.substring(imgData.image.lastIndexOf(".") + 1)
                                    } else {
                                        ""
                                    }
                                    // Video: the sound button and texture view are shown and the
                                    // still image is hidden.
                                    if (fileExtension == "mp4" || fileExtension == "avi" || fileExtension == "mkv" || fileExtension == "mov" || fileExtension == "wmv" || fileExtension == "flv" || fileExtension == "mpeg" || fileExtension == "3gp") {
                                        binding.videoSound.visibility = View.VISIBLE
                                        binding.bjImg.visibility = View.GONE
                                        binding.playView.visibility = View.VISIBLE
                                        exoPlayer.setVideoTextureView(binding.playView)
                                        //播放地址
                                        val mediaItem = MediaItem.fromUri(Uri.fromFile(it))
                                        exoPlayer.addMediaItem(mediaItem)
                                        exoPlayer.prepare()
                                        // The countdown starts only when the video ends, so the
                                        // total time is the video length plus count_down seconds.
                                        exoPlayer.addListener(object : Player.Listener {
                                            override fun onPlaybackStateChanged(state: Int) {
                                                super.onPlaybackStateChanged(state)
                                                when (state) {
                                                    Player.STATE_IDLE -> {
                                                        //播放暂停
                                                    }

                                                    Player.STATE_ENDED -> {
                                                        if (thread == null) {
                                                            thread = timeThread()
                                                            thread?.start()
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                        exoPlayer.play()
                                    } else {
                                        binding.videoSound.visibility = View.GONE
                                        binding.bjImg.visibility = View.VISIBLE
                                        binding.playView.visibility = View.GONE
                                        GlideUtils.loadSplashBj(
                                            this@SplashActivity,
                                            it.path,
                                            binding.bjImg
                                        )
                                    }
                                    // Ends the whole coroutine after the first matching file
                                    // inside the window, so no later file is checked.
                                    return@launch
                                }
                            }
                        }
                    }else{//图片列表只有一张
                        // Also reached when there are no downloaded files. The loop then does
                        // nothing and the default countdown below starts.
                        files?.forEach {
                            if (FileUtils.getFileNameNoEx(it.name) == imgData.id) {
                                //时间判断是否显示//判断时间
                                if (thisTime > TimeDateUtils.string2Long(
                                        imgData.start_time,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ) && thisTime < TimeDateUtils.string2Long(
                                        imgData.end_time,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                ) {
                                    countDown = imgData.count_down
                                    //判断点击事件的链接跳转
                                    if (imgData.url.isNullOrEmpty()) {
                                        binding.urlDetailsBtn.visibility = View.GONE
                                    } else {
                                        splashDetailsUrl = imgData.url
                                        binding.urlDetailsBtn.visibility = View.VISIBLE
                                    }

                                    //图片显示的适配
                                    fileExtension =
                                        if (imgData.image.lastIndexOf(".") != -1 && imgData.image.lastIndexOf(
                                                "."
                                            ) < imgData.image.length - 1
                                        ) {
                                            imgData.image.substring(imgData.image.lastIndexOf(".") + 1)
                                        } else {
                                            ""
                                        }
                                    if (fileExtension == "mp4" || fileExtension == "avi" || fileExtension == "mkv" || fileExtension == "mov" || fileExtension == "wmv" || fileExtension == "flv" || fileExtension == "mpeg" || fileExtension == "3gp") {
                                        LogUtils.e("---------------------_视频启动图")
                                        // Unlike the branch above, this video mode shows the skip
                                        // button during playback.
                                        binding.skipBtn.visibility = View.VISIBLE
                                        binding.videoSound.visibility = View.VISIBLE
                                        binding.playView.visibility = View.VISIBLE
                                        exoPlayer.setVideoTextureView(binding.playView)
                                        //播放地址
                                        val mediaItem = MediaItem.fromUri(Uri.fromFile(it))
                                        exoPlayer.addMediaItem(mediaItem)
                                        exoPlayer.prepare()
                                        exoPlayer.addListener(object : Player.Listener {
                                            override fun onPlaybackStateChanged(state: Int) {
                                                super.onPlaybackStateChanged(state)

                                                when (state) {
                                                    // onStop's exoPlayer.stop() moves the player to
                                                    // idle, which hides the sound and skip buttons here.
                                                    Player.STATE_IDLE -> {
                                                        //播放暂停
                                                        binding.videoSound.visibility = View.GONE
                                                        binding.skipBtn.visibility = View.GONE
                                                    }

                                                    // As above, the countdown starts only after the
                                                    // video has finished.
                                                    Player.STATE_ENDED -> {
                                                        if (thread == null) {
                                                            thread = timeThread()
                                                            thread?.start()
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                        exoPlayer.play()
                                    } else {
                                        // For an image the countdown starts at once, using the
                                        // count_down from the ad config.
                                        if (thread == null) {
                                            thread = timeThread()
                                            thread?.start()
                                        }
                                        binding.skipBtn.visibility = View.VISIBLE
                                        binding.videoSound.visibility = View.GONE
                                        binding.bjImg.visibility = View.VISIBLE
                                        binding.playView.visibility = View.GONE
                                        GlideUtils.loadSplashBj(
                                            this@SplashActivity,
                                            it.path,
                                            binding.bjImg
                                        )
                                    }
                                    // Returning here skips the fallback below, which would
                                    // otherwise start a second path to the countdown.
                                    return@launch
                                }
                            }
                        }
                        // Reached when no file matches the ad id or the time window has passed;
                        // countDown is then still 5.
                        binding.skipBtn.visibility = View.VISIBLE
                        if (thread == null) {
                            thread = timeThread()
                            thread?.start()
                        }
                    }
                } else {//没有广告图
                    // No stored ad: only the skip button and the default countdown.
                    LogUtils.e("-------------------没有广告图")
                    binding.skipBtn.visibility = View.VISIBLE
                    if (thread == null) {
                        thread = timeThread()
                        thread?.start()
                    }
                }
            }
        }
        //首次启动时默认开启消息开关
        if (MkvConfig.isFirstShowPage.decodeBool("isFirstPage").not()){
            val serviceSetMsg: MMKV = MkvConfig.serviceSetMsg
            serviceSetMsg.encode("switch_msg", true)
        }
        isPushMsg()
        //客户启动
        GsManagerUtils.buryingPoint("AS0000","客户端启动")
    }
    /**
     * getNavBarData runs exactly once per call: at once if notification permission is already
     * granted, or after the PermissionX request finishes. On that request path, "switch_msg" is
     * also stored as the grant result. The already-granted path leaves the stored switch
     * unchanged.
     */
    private fun isPushMsg(){
        if (PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)){
            getNavBarData()
        }else{
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { explainScope, deniedList ->
                    explainScope.showRequestReasonDialog(
                        deniedList,
                        "权限告知：需要您同意以下权限，用于接收消息推送",
                        "继续申请",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val serviceSetMsg: MMKV = MkvConfig.serviceSetMsg
                        serviceSetMsg.encode("switch_msg", true)
                    } else {
                        LogUtils.e("----------您拒绝了如下权限："+deniedList)
                        val serviceSetMsg: MMKV = MkvConfig.serviceSetMsg
                        serviceSetMsg.encode("switch_msg", false)
                    }
                    getNavBarData()
                }
        }

    }
    /**
     * Runs the view model's home page request through launchAndCollect tied to this activity, with
     * separate handlers for success, failure, empty data and completion.
     */
    private fun getNavBarData(){
        launchAndCollect(
            this@SplashActivity,
            { mViewModel.getHomePageData() },
            {
                onSuccess = NavBarDataHandler(this@SplashActivity)
                onFailed = ToastMessageHandler
                onDataEmpty = EmptyStringHandler
                onComplete = EmptyActionHandler
            }
        )
    }
    /**
     * Filled only by the banner branch of setUiData. The banner adapter and onPageSelected read it
     * by page position.
     */
    private var bannerListData = mutableListOf<File>()

    /**
     * 服务提示
     */
    val serviceData = mutableListOf<Int?>(
        R.string.splash_tip_str0, R.string.splash_tip_str1,
        R.string.splash_tip_str2,
        R.string.splash_tip_str3, R.string.splash_tip_str4, R.string.splash_tip_str5,
        R.string.splash_tip_str6)

    /**
     * Builds the consent dialog. "不同意" works in two stages: the first tap swaps in the reminder
     * text and buttons, and the second stores a refusal and closes the activity.
     */
    private fun showServiceDialog() {
        serviceDialog = Dialog(this, R.style.CenterDialogStyle)
        serviceDialogView = LayoutInflater.from(this).inflate(R.layout.start_app_service_dialog_view, null)
            serviceDialogView.findViewById<TextView>(R.id.dialog_tip).apply tipView@{
                serviceDialogView.findViewById<RecyclerView>(R.id.app_service_rv).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = ServiceTagAdapter(serviceData)
                }
                serviceDialogView.findViewById<TextView>(R.id.agreement_tv).also {
                    textClick(
                        it,
                        "查看完整版《用户服务协议》与《隐私政策》",
                        true
                    )
                }
                serviceDialogView.findViewById<TextView>(R.id.no_btn).apply {
                    text = "不同意"
                    setTextColor(ColorUtils.getColor(R.color.text_color))
                    setOnClickListener {
                        // The stage is tracked by the title text. The dialog layout must start
                        // with exactly this welcome string, or the first tap goes straight to
                        // exit.
                        if (this@tipView.text.toString() == "欢迎使用龙游通") {
                            serviceDialogView.findViewById<RecyclerView>(R.id.app_service_rv)
                                .visibility = View.GONE
                            this@tipView.text = "温馨提示"
                            serviceDialogView.findViewById<TextView>(R.id.ok_btn).text =
                                "同意并继续"
                            serviceDialogView.findViewById<TextView>(R.id.no_btn).text =
                                "退出应用"
                            serviceDialogView.findViewById<TextView>(R.id.agreement_tv).also {
                                textClick(
                                    it,
                                    "需要同意《用户服务协议》与《隐私政策》后我们才能继续为你提供服务，你可以选择\"同意并继续\"，或直接退出应用",
                                    false
                                )
                            }
                        } else {
                            // Storing false keeps onResume on the dialog path at the next launch.
                            val serviceSetMsg: MMKV = MkvConfig.serviceSetMsg
                            serviceSetMsg.encode("isAgreement", false)
                            serviceDialog.dismiss()
                            this@SplashActivity.finish()
                        }
                    }
                }
                serviceDialogView.findViewById<TextView>(R.id.ok_btn).apply {
                    text = "同意"
                    setTextColor(ColorUtils.getColor(R.color.style_color))
                    // Consent is stored before the SDKs start and before setUiData. A later
                    // onResume therefore takes the consented path, and because setUiData sets
                    // isUiDataSet, it only prepares the player again.
                    setOnClickListener {
                        val serviceSetMsg: MMKV = MkvConfig.serviceSetMsg
                        serviceSetMsg.encode("isAgreement", true)
                        LogUtils.e("-----------------------加载个推埋点")
                        //初始化数据统计
                        GsManager.getInstance().init(this@SplashActivity)
                        GsConfig.setDebugEnable(false)
                        LogUtils.e("-----------------------加载个推埋点end")

                        JPushInterface.setDebugMode(true)
                        JPushInterface.init(this@SplashActivity)

                        JShareInterface.init(this@SplashActivity)
                        JShareInterface.setDebugMode(false)

                        JPushInterface.setLbsEnable(this@SplashActivity, false) //是否获取基础lbs信息
                        JCoreManager.setLBSEnable(this@SplashActivity, false) //是否获取扩展lbs信息
                        serviceDialog.dismiss()
                        setUiData()
                    }
                }
            }
        serviceDialog.setContentView(serviceDialogView)
        // A Dialog has its window once constructed, so the non-null assertion holds here.
        val window = serviceDialog.window!!
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        // Full width combined with 26 dp of horizontal decor padding leaves a margin of 26 dp on
        // each side.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.decorView.setPadding(
            DisplayUtils.dip2px(26F),
            0,
            DisplayUtils.dip2px(26F),
            0
        )

        // Back presses and outside taps cannot close the dialog, so the user has to agree or
        // refuse.
        serviceDialog.setCancelable(false)
        serviceDialog.show()
    }
    /**
     * 为提示文本中的《用户服务协议》和《隐私政策》设置颜色和点击跳转
     * @param tv 要设置的文本控件
     * @param tipStr 完整的提示文本
     * @param isLong 《隐私政策》的可点击范围是否延伸到文本末尾
     */
    private fun textClick(tv: TextView, tipStr: String, isLong: Boolean) {
        val spannableString = SpannableString(tipStr)
        // 设置点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Marks that an agreement page was opened, so onResume on return does not stack a
                // second dialog.
                isLoadingDialog = true
                val bundle = Intent()
                // The agreement page path is appended to MkvConfig.BASE_URL and opened in
                // AppletActivity.
                bundle.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/user")
                bundle.putExtra("title", "用户协议")
                bundle.setClass(this@SplashActivity, AppletActivity::class.java)
                startActivity(bundle)
            }

            // Draws the link in the style color without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color)
                ds.isUnderlineText = false // 设置点击后的文本去掉下划线
            }
        }, tipStr.indexOf("《用户服务协议》"), tipStr.indexOf("与"),0)
        // 设置点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                isLoadingDialog = true
                val bundle = Intent()
                bundle.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy")
                bundle.putExtra("title", "隐私政策")
                bundle.setClass(this@SplashActivity, AppletActivity::class.java)
                startActivity(bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color)
                ds.isUnderlineText = false // 设置点击后的文本去掉下划线
            }
        }, tipStr.indexOf("《隐私政策》"), if (isLong) tipStr.length else tipStr.indexOf("后"),1)
        tv.text = spannableString
        // A fully transparent highlight, so a tapped link shows no background flash.
        tv.highlightColor = Color.parseColor("#00000000")
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Stops playback in the background. onResume prepares the player again once setUiData has run.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer.stop()
    }


    /**
     * Interrupting the thread ends the countdown. Removing all handler messages drops any
     * countdown message already queued, so it cannot navigate after destroy. The player is then
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        thread?.interrupt()
        thread = null
        handler.removeCallbacksAndMessages(null)
        exoPlayer.release()
    }
    // 音量按钮的旋转动画
    lateinit var rotationAnimation: ObjectAnimator
    /**
     * Left empty; the data load starts from onResume through setUiData.
     */
    override fun initData() {

    }


}
