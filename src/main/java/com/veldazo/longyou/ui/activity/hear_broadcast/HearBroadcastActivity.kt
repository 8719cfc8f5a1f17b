/*
 * Shows a broadcast channel screen: radio tags are fetched into a four-column grid, and channels
 * are fetched into a list and a gallery banner that share one backing list. The selected channel's
 * url, title and cover are kept in playUrl, playName and playImg. Banner swipes, banner clicks and
 * list clicks update them, and getPermission uses them either to start and bind
 * PlayBroadcastService or to drive the service that is already bound. MkvConfig.isPlay is written
 * by the service callback in MyServiceConn and read by every play decision. The service is bound
 * again in onResume when it is running and unbound in onPause.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.bean.TagsBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityHearBroadcastBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.hear_broadcast.adapter.BroadcastListAdapter
import com.veldazo.longyou.ui.activity.hear_broadcast.adapter.TagsAdapter
import com.veldazo.longyou.ui.activity.hear_broadcast.tag_details.BroadcastTagActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.RotateYTransformer
import com.youth.banner.transformer.ScaleInTransformer
import unnamed.ToastUtils

class HearBroadcastActivity : BaseActivity(R.layout.activity_hear_broadcast) {
    private val mViewModel: HearBroadcastVm by viewModels()
    private lateinit var binding: ActivityHearBroadcastBinding
    private lateinit var tagAdapter: TagsAdapter
    private lateinit var listAdapter: BroadcastListAdapter
    /**
     * Both lists are the same instances handed to the adapters (listData also to the banner
     * adapter), so fetched items are added in place and the adapters must be notified afterwards.
     */
    private var tagData: MutableList<TagsBeanItem> = mutableListOf()
    private var listData: MutableList<HearBroadcastBeanItem> = mutableListOf()

    private lateinit var myServiceConn: MyServiceConn
    /**
     * Stays null until onServiceConnected runs, so the safe calls on it do nothing before the
     * first binding completes.
     */
    private var mService: PlayBroadcastService? = null

    /**
     * An empty playUrl means no playable channel is selected; getPermission shows a toast and
     * returns instead of starting the service.
     */
    private var playUrl: String = ""
    private var playName: String = ""
    private var playImg: String = ""
    /**
     * True only between a DRAGGING and an IDLE scroll state, so onPageSelected can tell a user
     * swipe from a page change made by code.
     */
    private var isUserSwipe = false

    override fun initLayout(): View {
        binding = ActivityHearBroadcastBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "听广播", 0, null, true)
        //标签
        binding.tagRv.layoutManager = GridLayoutManager(this, 4)
        binding.tagRv.addItemDecoration(SpaceItemDecoration(12, 4))
        tagAdapter = TagsAdapter(tagData)
        binding.tagRv.adapter = tagAdapter
        //节目列表
        binding.broadcastRv.layoutManager = LinearLayoutManager(this)
        binding.broadcastRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        listAdapter = BroadcastListAdapter(listData)
        binding.broadcastRv.adapter = listAdapter

        // onResume replaces this instance each time, pairing every bind there with the unbind in
        // onPause.
        myServiceConn = MyServiceConn()
    }

    override fun initData() {
        // The two requests run independently; the list request also fills the banner and picks the
        // default channel.
        getRadioTags()
        getRadioList()

        //初始化 Banner
        binding.playBanner
            .setAdapter(object : BannerImageAdapter<HearBroadcastBeanItem>(listData) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: HearBroadcastBeanItem?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.let {
                        GlideUtils.loadImg(
                            this@HearBroadcastActivity, data?.cover.toString(), it
                        )
                    }
                }
            }).setBannerGalleryEffect(50, 10, 0.8f)
            .addPageTransformer(ScaleInTransformer())
            .addPageTransformer(RotateYTransformer())
            .addPageTransformer(AlphaPageTransformer()).addBannerLifecycleObserver(this)
            .setIndicator(RoundLinesIndicator(this))
        //隐藏指示器
        binding.playBanner.removeIndicator()
    }

    override fun initListener() {
        //播放/暂停按钮
        binding.playBtn.setOnClickListener {
            // When playing, isBtnClick true makes getPermission stop the service; otherwise the
            // default arguments start playback of the current selection.
            if (MkvConfig.isPlay) {
                //停止播放
                getPermission(true)
            } else {
                //开始播放
                getPermission()
            }
        }

        binding.playBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position indexes listData directly. While playing, every page change, including ones
            // set by code, switches the service to the new channel; while stopped, only a user
            // drag starts playback.
            override fun onPageSelected(position: Int) {
                binding.playName.text = listData[position].title
                playUrl = listData[position].url
                playName = listData[position].title
                playImg = listData[position].cover
                if (MkvConfig.isPlay) {
                    LogUtils.e("--------在播放")
                    mService?.play(playImg, playName, playUrl)
                } else {
                    //未播放
                    LogUtils.e("--------未播放")
                    if (isUserSwipe) {
                        // adapterClick stays false here, so getPermission plays the fields just
                        // set above rather than reading position.
                        getPermission(position = position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserSwipe = true
                } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserSwipe = false
                }
            }
        })

        // A banner click only updates the selection and moves the banner; if audio is playing, the
        // resulting onPageSelected switches the channel.
        binding.playBanner.setOnBannerListener { data, position ->
            LogUtils.e("----------" + listData[position].title)
            binding.playBanner.currentItem = position + 1
            playUrl = listData[position].url
            playName = listData[position].title
            playImg = listData[position].cover
        }

        // Opens BroadcastTagActivity with the tapped tag's id and label as the tagId and title
        // extras.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra(
                "tagId", tagData[position].id
            )
            intent.putExtra(
                "title", tagData[position].label
            )
            intent.setClass(this, BroadcastTagActivity::class.java)
            startActivity(intent)
        }
        // adapterClick true makes getPermission first copy this row into the selection and move
        // the banner to it.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            getPermission(adapterClick = true, position = position)
        }
    }

    /**
     * 获取广播列表
     */
    private fun getRadioList(tagId: String = "") {
        // An empty tagId is passed through to the view model unchanged.
        launchWithLoadingAndCollect({ mViewModel.getRadioList(tagId) }) {
            onSuccess {
                // Results are appended, not replaced, so each successful call adds to whatever the
                // list already holds.
                listData.addAll(it as MutableList<HearBroadcastBeanItem>)
                listAdapter.notifyDataSetChanged()
                // The first channel becomes the default selection; on an empty result the play
                // fields keep their earlier values, which are empty on first load.
                if (!ListUtils.isEmpty(listData)) {
                    binding.playBanner.setDatas(listData)
                    playUrl = listData[0].url
                    playName = listData[0].title
                    playImg = listData[0].cover
                }

            }

            onFailed { _, msg ->
                ToastUtils.showShortToast(msg.toString())
            }
        }
    }

    /**
     * 获取广播详情
     */
    private fun getRadioDetails(id: String) {
        launchWithLoadingAndCollect({ mViewModel.getRadioDetails(id) }) {
            onSuccess { }
            onFailed { _, msg ->
                ToastUtils.showShortToast(msg.toString())
            }
        }
    }

    /**
     * 获取广播标签
     */
    private fun getRadioTags() {
        launchWithLoadingAndCollect({ mViewModel.getRadioTags() }) {
            onSuccess {
                // Appended the same way as the channel list, with the unchecked cast to a mutable
                // list.
                tagData.addAll(it as MutableList<TagsBeanItem>)
                tagAdapter.notifyDataSetChanged()
            }

            onFailed { _, msg ->
                ToastUtils.showShortToast(msg.toString())
            }
        }
    }

    /**
     * 获取权限
     */
    private fun getPermission(
        isBtnClick: Boolean = false, adapterClick: Boolean = false, position: Int = 0
    ) {
        // Granted path example: a list click on row 2 while stopped copies row 2 into the
        // selection, sets the banner to item 3, finds playUrl non-empty and, since isPlay is
        // false, starts and binds the service with url, name and img extras.
        if (PermissionUtils.isGranted(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            //已有权限
            if (adapterClick) {
                binding.playName.text = listData[position].title
                playUrl = listData[position].url
                playName = listData[position].title
                playImg = listData[position].cover
                //点击 切换主图改变对应的播放地址 (the looping banner's pages start at 1)
                binding.playBanner.currentItem = position + 1

            }
            if (playUrl.isEmpty()) {
                ToastUtils.showShortToast("频道未开播")
                return
            }
            binding.playName.text = playName
            if (MkvConfig.isPlay) {
                LogUtils.e("--------在播放")
                // While playing, the play button stops the bound service, and any other caller
                // just switches to the current channel, with no new service start needed.
                if (isBtnClick) {
                    binding.playBtn.setImageResource(R.mipmap.play_start_icon)
                    mService?.stop()
                } else {
                    mService?.play(playImg, playName, playUrl)
                }
            } else {
                //未播放
                LogUtils.e("--------未播放")
                val intent = Intent()
                intent.putExtra("url", playUrl)
                intent.putExtra("name", playName)
                intent.putExtra("img", playImg)
                //开启音频服务
                intent.setClass(this, PlayBroadcastService::class.java)
                // Starting before binding keeps the service running after onPause unbinds; the
                // binding only supplies mService for later play and stop calls.
                startService(intent)
                bindService(intent, myServiceConn, BIND_AUTO_CREATE)
            }
            return
        }
        //未授权 进行权限申请请求
        val list: MutableList<String> = mutableListOf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
        } else {
            list.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
        }
        // With explainReasonBeforeRequest, PermissionX shows the reason dialog before the system
        // prompt; its continue button resumes the request and cancel ends it as denied.
        PermissionX.init(this).permissions(list).explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                LogUtils.e("----------")
                scope.showRequestReasonDialog(
                    deniedList, "权限告知:需要您同意以下权限，用于使用悬浮窗方式控制音频播放状态", "继续申请", "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (adapterClick) {
                        binding.playName.text = listData[position].title
                        playUrl = listData[position].url
                        playName = listData[position].title
                        playImg = listData[position].cover
                        //点击 切换主图改变对应的播放地址
                        binding.playBanner.currentItem = position + 1

                    }
                    if (playUrl.isEmpty()) {
                        ToastUtils.showShortToast("频道未开播")
                        // Leaves only the result lambda, skipping the service calls below.
                        return@request
                    }
                    binding.playName.text = playName
                    if (MkvConfig.isPlay) {
                        LogUtils.e("--------在播放")
                        if (isBtnClick) {
                            binding.playBtn.setImageResource(R.mipmap.play_start_icon)
                            mService?.stop()
                        } else {
                            binding.playBtn.setImageResource(R.mipmap.play_stop_icon)
                            mService?.play(playImg, playName, playUrl)
                        }
                    } else {
                        //未播放
                        LogUtils.e("--------未播放")
                        val intent = Intent()
                        intent.putExtra("url", playUrl)
                        intent.putExtra("name", playName)
                        intent.putExtra("img", playImg)
                        //开启音频服务
                        intent.setClass(this, PlayBroadcastService::class.java)
                        startService(intent)
                        bindService(intent, myServiceConn, BIND_AUTO_CREATE)
                    }
                } else {
                    // Denial only logs; the selection has already changed if it came from a list
                    // click before the check.
                    LogUtils.e("-------------未授权")
                }
            }

    }

    override fun onResume() {
        super.onResume()
        myServiceConn = MyServiceConn()
        // Matches the fully qualified class name as a string, so renaming or moving
        // PlayBroadcastService requires updating this literal.
        if (isServiceWork(this, "com.veldazo.longyou.ui.activity.hear_broadcast.PlayBroadcastService")) {
            val intent = Intent(this, PlayBroadcastService::class.java)
            bindService(intent, myServiceConn, BIND_AUTO_CREATE)
            // The icon is restored from MkvConfig.isPlay at once instead of waiting for the
            // service callback after rebinding.
            if (MkvConfig.isPlay) {
                binding.playBtn.setImageResource(R.mipmap.play_stop_icon)
            } else {
                binding.playBtn.setImageResource(R.mipmap.play_start_icon)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // unbindService throws IllegalArgumentException when this connection is not bound, as when
        // the service was not running at onResume or the close callback already unbound it, so the
        // exception is ignored.
        try {
            unbindService(myServiceConn)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * 判断服务是否开启
     */
    private fun isServiceWork(mContext: Context, serviceName: String): Boolean {
        var isWork = false
        val myAM = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to 40 running services are inspected; if the service is not among them, the
        // method reports it as not running.
        val myList = myAM.getRunningServices(40)
        if (myList.size <= 0) {
            return false
        }
        for (i in myList.indices) {
            val mName = myList[i].service.className.toString()
            if (mName == serviceName) {
                isWork = true
                break
            }
        }
        return isWork
    }

    /**
     * 服务连接
     */
    inner class MyServiceConn : ServiceConnection {
        /**
         * The cast holds only for a binder returned by PlayBroadcastService's local binding in
         * this process.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as PlayBroadcastService.Binder
            mService = binder.getService()

            // Registered on every connection; it is the only place shown that writes
            // MkvConfig.isPlay and keeps the play button icon in sync with the service.
            mService?.setPlayCallback(object : PlayCallback {
                override fun isPlay(isPlay: Boolean, isCloase: Boolean, mediaPlayer: MediaPlayer) {
                    LogUtils.e("---------–播放回调----" + mediaPlayer.audioSessionId)
                    //判断是否在播放
                    MkvConfig.isPlay = isPlay
                    if (isPlay) {
                        binding.playBtn.setImageResource(R.mipmap.play_stop_icon)
                    } else {
                        binding.playBtn.setImageResource(R.mipmap.play_start_icon)
                    }
                    if (isCloase) {
                        // The service reports isCloase when it is shutting down, so the activity
                        // drops its binding, unless onPause already did.
                        try {
                            unbindService(myServiceConn)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
            })
        }

        /**
         * Leaves mService holding its last reference.
         */
        override fun onServiceDisconnected(name: ComponentName) = Unit
    }
}
