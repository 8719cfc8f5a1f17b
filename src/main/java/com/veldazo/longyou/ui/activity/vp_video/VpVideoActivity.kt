/*
 * Shows short videos in a swipeable ViewPager2 feed. The feed starts from a JSON list passed in
 * the launching intent and grows page by page through the view model. initView reads the intent
 * extras and registers a connectivity receiver. The pager adapter is built only in
 * onNetWorkCallback, which on its first call parses the JSON into mPlayData, restores the starting
 * item and may fetch the next page. Reaching the end of the list and pull-to-refresh both call
 * getVideoList, whose completion handler clears isRequesting so another load can start.
 */
package com.veldazo.longyou.ui.activity.vp_video

import android.content.IntentFilter
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityVpVideoBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

class VpVideoActivity : BaseActivity(R.layout.activity_vp_video), NetworkChangeReceiver.MyCallback {
    lateinit var binding: ActivityVpVideoBinding
    /**
     * Current pager index, seeded from the intent and updated on every page selection;
     * onNetWorkCallback uses it to restore the item after rebuilding the adapter.
     */
    private var getPosition = 0
    private var isBury = false

    /**
     * Becomes true after the first request completes; from then on, settling on the last item
     * shows the end-of-list toast.
     */
    var isLoadingMore = false
    /**
     * Checked by the scroll-triggered and first-callback loads so only one of them runs at a time;
     * cleared in setOnComplete.
     */
    private var isRequesting = false
    /**
     * Set the first time the pager reports a settled offset and never reset, so scroll-triggered
     * loads wait until the pager has settled once.
     */
    private var isScrollPosition = false
    lateinit var mAdapter: VpVideoAdapter
    private var netWorkerClient: NetworkChangeReceiver? = null;
    private val mViewModel: ShortVideoVm by viewModels()
    private var plateId = ""
    private var plateTitle = ""
    /**
     * Page last requested; incremented before a load-more request and decremented again if that
     * request fails.
     */
    var videoPage = 1
    private var videoSize = 10
    private var getIntentData = ""
    private val mGson = Gson()
    var mPlayData = mutableListOf<PlateData>()
    private var channelClassId = ""
    private var channelClassName = ""
    override fun initLayout(): View {
        binding = ActivityVpVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.darkMode(this, false)
        // A missing extra makes getStringExtra return null, and toString() then stores the text
        // "null".
        plateId = intent.getStringExtra("plateId").toString()
        plateTitle = intent.getStringExtra("plateTitle").toString()
        getIntentData = intent.getStringExtra("data").toString()
        getPosition = intent.getIntExtra("position", 0)

        channelClassId = (intent.getStringExtra("ChannelClassId") as String?).toString()
        channelClassName = (intent.getStringExtra("ChannelClassName") as String?).toString()

        LogUtils.e("-------------------" + getPosition)
        //注册网络监听广播
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        netWorkerClient = NetworkChangeReceiver(this)
        registerReceiver(netWorkerClient, filter)
    }

    override fun initData() {

    }


    override fun initListener() {
        //关闭页面
        binding.finishVideo.setOnClickListener {
            finish()
        }

        binding.videoVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //只有当前是最后一个才会出现这种情况
                if (position + 1 == mPlayData.size && positionOffset == 0f && positionOffsetPixels == 0) {
                    if (isLoadingMore) {
                        ToastUtils.showShortToast("已经是最后一个视频了")
                    }
                }

                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    isScrollPosition = true
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getPosition = position
                LogUtils.e("------------------短视频--当前位置" + getPosition + "---当前视频总数" + mPlayData.size)
                LogUtils.e("------------------短视频--" + isScrollPosition)
                //当前在倒数第三个的时候，自动加载数据
                if (getPosition + 1 >= mPlayData.size - 2) {
//                            当前页数++
                    if (isScrollPosition && !isRequesting) {
                        isRequesting = true
                        videoPage++
                        getVideoList(plateId, videoPage, videoSize)
                    }


                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        //下拉刷新
        binding.refreshData.setOnRefreshListener {
            videoPage = 1
            getVideoList(plateId, 1, videoSize)
        }
    }

    /**
     *  获取短视频
     * */
    private fun getVideoList(plateId: String, page: Int, size: Int) {
        launchAndCollect(this, { mViewModel.getVideoList(plateId, page, size) }) {
            setOnSuccess {
                LogUtils.e("------------------短视频--加载更多")
//                视频列表还没有数据
                if (videoPage == 1) {
                    mPlayData.clear()
                    mPlayData.addAll(mPlayData.size, it as MutableList<PlateData>)
                } else {
//                    视频列表已经有数据
                    mPlayData.addAll(mPlayData.size, it as MutableList<PlateData>)
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, _ ->
                if (videoPage == page && page > 1) {
                    videoPage--
                }
            }
            setOnError { e ->
                if (videoPage == page && page > 1) {
                    videoPage--
                }
                handlingExceptions(e)
            }
            setOnDataEmpty {
            }
            setOnComplete {
                // Ends the pull-to-refresh animation and unblocks the next load-more request.
                isLoadingMore = true
                isRequesting = false
                binding.refreshData.finishRefresh()
            }

        }
    }




    override fun onNetWorkCallback(message: String) {
        LogUtils.e("------------------------onNetWorkCallback:" + message)
        // The list and adapter are first built here, so mAdapter is only usable after a network
        // callback has arrived. The intent JSON is appended to mPlayData on the first callback only.
        val firstLoad = !::mAdapter.isInitialized
        if (firstLoad) {
            mPlayData.addAll(mGson.fromJson(getIntentData, object : TypeToken<List<PlateData>>() {}.type))
        }
        LogUtils.e("--------------------" + mPlayData.size)
        // A new adapter is created on every network callback with the latest message, and the
        // pager jumps back to getPosition without animation.
        mAdapter =
            VpVideoAdapter(supportFragmentManager, lifecycle, mPlayData, plateId, plateTitle, message,channelClassId,channelClassName)
        binding.videoVp.adapter = mAdapter
        binding.videoVp.setCurrentItem(getPosition, false)

        // E.g. an intent list of 5 items opened at position 3 gives 3 >= 3, so page 2 is requested
        // at once.
        if (firstLoad && !isRequesting && getPosition >= mPlayData.size - 2) {
            //当前页数++
            isRequesting = true
            videoPage++
            getVideoList(plateId, videoPage, videoSize)
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver call in initView.
        netWorkerClient?.let { unregisterReceiver(it) }
    }
}
