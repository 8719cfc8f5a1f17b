/*
 * Shows a fragment's recommended list in a RecyclerView. The list is filled first from JSON cached
 * in the local database under the key "RecommendData". The network is asked for data only when
 * that cache is empty, when no start time is stored, or when the current time falls outside the
 * stored window. A pull-to-refresh replaces the list and rewrites the cache, while a load-more
 * appends to it. Item clicks are routed by the item's type to an activity or to a WeChat mini
 * program, and some clicks first record a tracking event and stop the channel-duration timer.
 * mData is the one list that both the fragment and the adapter hold, so each change is made in
 * place and followed by notifyDataSetChanged.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.RecommendFmBinding
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.db.LocalDataDao
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.SteelRingChildActivity
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmVm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.RecommendBaseAdapter
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.utils.TimeDateUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.ToastUtils

class RecommendFm : BaseFragment(R.layout.recommend_fm) {

    /**
     * Scoped to this fragment by viewModels(), and it supplies the getRecommend request that every
     * load goes through.
     */
    private val mViewModel: HomeFmVm by viewModels()

    lateinit var binding: RecommendFmBinding

    /**
     * Built in initView around the same mData list, so the adapter shows whatever this fragment
     * adds to or clears from mData.
     */
    lateinit var mAdapter: RecommendBaseAdapter

    private var tabPageIds = ""

    /**
     * Set in initData from the "tabName" argument. Because toString is called on a possibly null
     * value, a missing argument leaves the text "null" here rather than an empty string.
     */
    private lateinit var tabName: String
    /**
     * Set the same way from the "fmId" argument, and passed on to article details and to tracking
     * events as the channel id.
     */
    private lateinit var fmIds: String

    // 数据
    var mData: MutableList<RecommendBean> = arrayListOf()

    //下拉刷新或者上拉加载的标志
    var isLoadingMore = false

    /**
     * Holds the list decoded from the cached JSON, and is copied into mData in initData.
     */
    private var mLocalData: List<RecommendBean> = arrayListOf()
    /**
     * Used both to read the cached list in initData and to overwrite it after each refresh in
     * getRecommend.
     */
    val localData: LocalDataDao = LocalDataBase.database.getLocalDataDao()
    val mGson = Gson()

    /**
     * The order of these calls matters. initData and initListener both use mAdapter, which is a
     * lateinit field that only initView assigns.
     */
    override fun initLayout(): View {
        binding = RecommendFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    /**
     * initView
     */
    private fun initView() {
        binding.apply {
            //设置RecyclerView 管理器
            val mLayoutManager = LinearLayoutManager(context)
            recommendRv.layoutManager = mLayoutManager
            mAdapter = RecommendBaseAdapter(mData)
            // The decoration is added only when the fragment has a context. Otherwise the list is
            // shown without it.
            context?.let { RecyclerViewItemDecoration.setItemDecoration(it) }
                ?.let { recommendRv.addItemDecoration(it) }
            recommendRv.adapter = mAdapter
        }
    }

    private fun initData() {
        tabPageIds = arguments?.get("tabIds").toString()
        tabName = arguments?.get("tabName").toString()
        fmIds = arguments?.get("fmId").toString()
        // This key must match the one getRecommend writes, or the cache would never be found on
        // the next start.
        val tabData = localData.getLocalData("RecommendData")?.data
        if (ListUtils.isEmpty(tabData)) {
            LogUtils.e("----------------------__推荐没有缓存数据，请求网络")
            getRecommend()
        } else {
            // The anonymous TypeToken keeps the generic element type, so Gson builds RecommendBean
            // objects instead of untyped maps.
            mLocalData = mGson.fromJson(
                tabData,
                object : TypeToken<List<RecommendBean>>() {}.type
            )
            mLocalData.forEach {
                mData.add(it)
            }
            mAdapter.notifyDataSetChanged()
            // The cached list is shown first either way. A network request follows unless a
            // startTime is stored and the current time lies inside the startTime/endTime window.
            if (!ListUtils.isEmpty(MkvConfig.appColor.decodeString("startTime"))) {
                val startTime = MkvConfig.appColor.decodeString("startTime")
                val endTime = MkvConfig.appColor.decodeString("endTime")
                val result = TimeDateUtils.isTimeIsStartAndEnd(
                    startTime,
                    endTime
                )
                LogUtils.e("---------------------__推荐当前时间是否在指定时间内:$result")
                // Per the log messages, a true result means the time is inside the window, so only
                // false leads to a request.
                if (!result) {
                    getRecommend()
                } else {
                    LogUtils.e("---------------------_在规定时间内《推荐》页面不请求网络")
                }
            } else {
                LogUtils.e("---------------------_本地没有指定时间数据")
                getRecommend()
            }
        }

    }

    /**
     * initListener
     */
    private fun initListener() {
        // Each item's fields are read from mData by the clicked position, so mData must stay the
        // same list the adapter shows.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Any non-empty is_bury value stops the channel timer. maiDian sends its event only
            // when is_bury is true.
            if (!ListUtils.isEmpty(mData[position].is_bury)) {
                //记录埋点
                maiDian(mData[position], position)
                //停止停留频道时长
                stopTabTime()
            }
            // Types not listed here, and app items whose app_type is neither "h5" nor "wxapp", are
            // ignored after any tracking has been done.
            when (mData[position].type) {
                "app" -> {
                    when (mData[position].app_type) {
                        "h5" -> {
                            //跳转小程序WebView
                            intent.putExtra("url", mData[position].url)
                            intent.putExtra("title", mData[position].title)
                            intent.setClass(requireActivity(), AppletActivity::class.java)
                            startActivity(intent)
                        }
                        "wxapp" -> {
                            //跳转小程序
                            if (MyUtils.isWxAppInstalled(requireActivity())) {
                                // The API is created with the app id from MkvConfig, and the
                                // target mini program is then chosen through req.userName.
                                val api = WXAPIFactory.createWXAPI(
                                    context, MkvConfig.wxAppId.toString()
                                )
                                val req = WXLaunchMiniProgram.Req()
                                // A mini program cannot be launched without its id, so the handler
                                // shows a toast and returns. The path in wx_url is optional.
                                if (!ListUtils.isEmpty(mData[position].app_wx_id)) {
                                    req.userName = mData[position].app_wx_id.toString()
                                } else {
                                    ToastUtils.showShortToast("小程序原始id不存在")
                                    return@setOnItemClickListener
                                }
                                if (!ListUtils.isEmpty(mData[position].wx_url)) {
                                    req.path = mData[position].wx_url.toString()
                                }
                                // Always opens the release build of the mini program.
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                                api.sendReq(req)
                            } else {
                                ToastUtils.showShortToast("请先安装微信")
                            }
                        }
                    }
                }
                "friend" -> {
                    val friendIntent = Intent()
                    friendIntent.putExtra("id", mData[position].id)
                    friendIntent.setClass(requireContext(), FriendDetailsActivity::class.java)
                    startActivity(friendIntent)
                }
                "article" -> {
                    intent.putExtra("id", mData[position].id)
                    intent.putExtra("title", "文章详情")
                    if (mData[position].type == "article") {
                        intent.putExtra("type", "article")
                    }
                    // The channel id and name from the fragment arguments go to the details page,
                    // along with is_bury when it is set.
                    intent.putExtra("ChannelClassId", fmIds.toString())
                    intent.putExtra("ChannelClassName", tabName.toString())
                    if (!ListUtils.isEmpty(mData[position].is_bury)) {
                        intent.putExtra("isBury", mData[position].is_bury)
                    }
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
                "activity" -> {
                    intent.putExtra("id", mData[position].id)
                    intent.putExtra("title", "文章详情")
                    if (mData[position].type == "activity") {
                        intent.putExtra("type", "activity")
                    }
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
                "lyh" -> {
                    val intentMsg = Intent()
                    intentMsg.putExtra("lyhId", mData[position].id)
                    intentMsg.setClass(requireActivity(), LyhUserMsgDetailsActivity::class.java)
                    startActivity(intentMsg)
                }
                "live" -> {
                    val intentLive = Intent()
                    intentLive.putExtra("id", mData[position].id)
                    intentLive.putExtra("titleName", mData[position].title)
                    intentLive.setClass(requireActivity(), VideoLiveActivity::class.java)
                    startActivity(intentLive)
                }
                "life_square" -> {
                    val intentSteel = Intent()
                    intentSteel.putExtra("id", mData[position].id)
                    intentSteel.putExtra("title", mData[position].title)
                    intentSteel.setClass(requireActivity(), SteelRingChildActivity::class.java)
                    startActivity(intentSteel)
                }
            }
        }
        //下拉刷新
        binding.refreshData.setOnRefreshListener {
            // This flag tells onSuccess in getRecommend whether to replace the list (refresh) or
            // append to it (load more).
            isLoadingMore = false
            getRecommend()
        }
        //上拉加载
        binding.refreshData.setOnLoadMoreListener {
            isLoadingMore = true
            getRecommend()
        }
    }

    /**
     * 获取推荐文章列表
     */
    private fun getRecommend() {
        // The request runs through launchAndCollect. The callbacks below react to success,
        // failure, empty data and completion.
        launchAndCollect({
            mViewModel.getRecommend()
        }, {
            onSuccess = {
                if (isLoadingMore) {
                    // Load-more adds the new page after the existing items, and the cache is left
                    // unchanged.
                    mData.addAll(mData.size, it as MutableList<RecommendBean>)
                } else {
                    // A refresh clears the list and stores the raw result as JSON under
                    // "RecommendData", so the next start of initData shows this first page.
                    mData.clear()
                    localData.putLocalData(
                        LocalData(
                            "RecommendData",
                            mGson.toJson(it)
                        )
                    )
                    // Casts the result to a mutable list of RecommendBean and places it at the
                    // start of the now-empty list.
                    mData.addAll(0, it as MutableList<RecommendBean>)
                }
                mAdapter.notifyDataSetChanged()
            }
            // Failures leave the list and the cache as they were. onComplete still ends the
            // refresh or load-more animation.
            onFailed = { code, msg ->
            }
            // The empty view is set only when nothing is shown at all. Load-more is then turned
            // off, and this code never turns it back on.
            onDataEmpty = {
                if (mData.size <= 0) {
                    val view: View =
                        View.inflate(context, R.layout.not_empty_lyh, null);
                    mAdapter.setEmptyView(view)
                    binding.refreshData.setEnableLoadMore(false)
                }
            }
            // Both finish calls are made whichever gesture started the request, so neither
            // indicator is left spinning.
            onComplete = {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
            }
        })
    }

    /**
     * 文章详情点击埋点
     */
    private fun maiDian(data: RecommendBean, position: Int) {
        // The event is sent only when is_bury is true, and the clicked item's id and title are
        // passed along with this fragment's channel id and name.
        if (data.is_bury) {
            GsManagerUtils.buryingPoint(
                "20002",
                "新闻列表点击",
                null,
                "媒体",
                null,
                null,
                null,
                data.id.toString(),
                fmIds.toString(),
                tabName.toString(),
                data.title.toString(),
                "C01",
                null,
                null
            )
        }
    }

    /**
     * 停止频道时长
     */
    private fun stopTabTime() {
        // The stop event is sent only while the bottom bar code is "media", a channel name is
        // stored, and its timer is marked as started.
        if (MkvConfig.bottomNavbarTitleCode == "media") {
            if (MkvConfig.tabName != "") {
                //如果现在的tabName不为空，证明有频道在停留时长
                if (MkvConfig.tabIsStart) {
                    //配置文件中做了标注，开始记录时长,把停留的频道时长对应截止时间
                    //埋点计时的timeCode，固定
                    GsManagerUtils.stopTime(
                        "APS0021",
                        "频道停留时长",
                        MkvConfig.tabName.toString(),
                        "媒体",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "C90",
                        null
                    )
                    //然后停止计时
                    MkvConfig.tabIsStart = false
                }
            }
        }
    }
}
