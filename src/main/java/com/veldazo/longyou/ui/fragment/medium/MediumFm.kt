/*
 * Shows one channel page as a row of tabs over a ViewPager2, together with a top bar that has
 * search, a menu popup, a weather button and an optional tab-sort button. initLayout reads the
 * page arguments and then calls initView, initData and initListener, in that order. initView
 * builds mediumTab from tab JSON stored in the local Room DAO under fmIds. mediumTab is the shared
 * list whose index matches both the pager position and the tab index, and the page-change callback
 * reads it later. Returning from the sort screen clears that shared state and runs initView again,
 * while scan results resolve a link through HomeFmVm and open it in AppletActivity.
 */
package com.veldazo.longyou.ui.fragment.medium

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cheng.channel.Channel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.CameraScan
import com.luck.picture.lib.thread.PictureThreadUtils
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.TabLabelBean
import com.veldazo.longyou.bean.WeatherBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.MediumFmBinding
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.db.LocalDataDao
import com.veldazo.longyou.event_bus_bean.TaskSelectPageBean
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.home.HomeTopPopupWindow
import com.veldazo.longyou.ui.activity.medium_tab_sort.MediumTabSortActivity
import com.veldazo.longyou.ui.activity.search.SearchActivity
import com.veldazo.longyou.ui.activity.tab_label.TabLabelFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.TabFragment
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmPage
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmVm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LongYouUserNameFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.RecommendFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.url_fm.UrlFm
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.TabLayoutMediators
import com.veldazo.longyou.utils.TabLayoutUnLongClick
import com.veldazo.longyou.utils.ViewPagerUtil
import kotlinx.coroutines.launch
import unnamed.ToastUtils

/**
 * 频道
 * */
class MediumFm : BaseFragment(R.layout.medium_fm) {
    private lateinit var binding: MediumFmBinding
    /**
     * Used here only by qrcodeMessage, which resolves a scanned code into a link.
     */
    private val mViewModel: HomeFmVm by viewModels()
    /**
     * One PopupWindow instance is kept for the fragment and passed to HomeTopPopupWindow on every
     * menu click.
     */
    private val popupWindow = PopupWindow()

    /**
     * Channel id taken from the arguments. It is the DAO key for this page's tab JSON, the suffix
     * of the "other_tab" and "my_tab" keys, and it is forwarded to every child page and to the
     * sort screen.
     */
    private var fmIds: String? = ""

    private var fmName: String? = ""
    /**
     * Page code from the arguments: "find" gives fixed tabs with no sort button and enables the
     * event-bus page jumps, and "media" enables the per-tab stay-time tracking.
     */
    private var fmCode: String? = ""


    //  定义默认选中的position
    private var pagePosition = 0

    //  频道适配器
    private lateinit var mVpAdapter: FragmentStateViewPager2Adapter

    //  标签list
    private var tabStringList = mutableListOf<String>()

    // 创建数据库实例
    private val localData: LocalDataDao = LocalDataBase.database.getLocalDataDao()

    //  原始频道
    private val mediumTab = mutableListOf<AppTab>()

    //  原始全部频道tab数据
    private var mediumTabData = mutableListOf<AppTab>()

    //  gson
    private val mGson = Gson()

    //  其他频道id list
    private val myChannelList = mutableListOf<Channel>()

    //  我的频道id list
    private val mySaveTabList = mutableListOf<Channel>()

    /**
     * Stays true until the sort screen returns, so ViewPagerUtil.desensitization is applied to the
     * pager only on the first build.
     */
    private var isUpdate = true


    /**
     * 初始化布局
     */
    override fun initLayout(): View {
        binding = MediumFmBinding.inflate(layoutInflater)
        // Pads the top bar by the status bar height so the bar does not sit under it.
        StatusBarUtil.setPadding(requireActivity(), binding.topView.topNavBar)
        fmIds = arguments?.getString("fmId")
        fmName = arguments?.getString("fmName")
        fmCode = arguments?.getString("fmCode")
        // The !! means a missing "pagePosition" argument throws here. Position 0 is the only case
        // that applies the user's saved channel choice in initView.
        pagePosition = arguments?.getInt("pagePosition")!!
        LogUtils.e("-------------_${fmIds}")
        LogUtils.e("-------------_${fmName}")
        LogUtils.e("-------------_${fmCode}")
        LogUtils.e("-------------_${pagePosition}")

        // The flag is stored as a string, and toBoolean is true only for "true" in any letter
        // case, so a missing or other value keeps the default bar colour.
        if (MkvConfig.appBjStatus.decodeString("isRead").toBoolean()){
            binding.topView.topNavBar.setBackgroundColor(
                Color.parseColor(MkvConfig.appColor.decodeString("checkedColor").toString())
            )
            binding.topView.searchEd.setBackgroundResource(R.drawable.search_btn_bj_red)
        }

        // initListener walks the tabs that initView created, so initView must run first.
        initView()
        initData()
        initListener()
        return binding.root
    }


    /**
     * 初始化ui
     * */
    fun initView() {
        // lifecycleScope dispatches on Dispatchers.Main.immediate, so on the main thread this
        // block runs inline until it first suspends. The code after the block reads mediumTab and
        // tabStringList and sees them filled only if the block has finished by then.
        lifecycleScope.launch {
            //  直接从数据库拿去数据
            val tabLocalData = localData.getLocalData(fmIds.toString())
            //  判断是否为空
            val s = tabLocalData?.data
            // With no stored tab JSON for fmIds, every list stays empty, so no tabs or pages are
            // built.
            if (s != null) {
                mediumTabData.clear()
                //  获取到全部频道数据
                mediumTabData = mGson.fromJson(s, object : TypeToken<MutableList<AppTab>>(){}.type)

                // Only the page at position 0 honours the sort screen's split into my channels and
                // other channels; every other page shows all stored tabs.
                if (pagePosition == 0) {
                    //  只有首页 才有其他频道
                    val otherTab = localData.getLocalData("other_tab" + fmIds)
                    val otherTabString = otherTab?.data
                    // With no "other_tab" record the user has never sorted, so all tabs are shown
                    // in stored order.
                    if (ListUtils.isEmpty(otherTabString)) {
                        mediumTab.addAll(mediumTabData)
                    }else{
                        myChannelList.clear()
                        myChannelList.addAll(
                            mGson.fromJson(otherTabString, object :TypeToken<MutableList<Channel>>(){}.type)
                        )
                        val iterator = mediumTab.iterator()
                        while (iterator.hasNext()) {
                            val it = iterator.next()
                            for (i in myChannelList.indices) {
                                if (myChannelList[i].channelName == it.name) {
                                    //排除反向删除
                                    iterator.remove()
                                }
                            }
                        }

                        // The "my_tab" JSON holds the user's chosen channels in their chosen
                        // order.
                        val myTab = localData.getLocalData("my_tab" + fmIds)
                        val myTabData = myTab?.data
                        mySaveTabList.clear()
                        mySaveTabList.addAll(mGson.fromJson(myTabData, object :TypeToken<MutableList<Channel>>(){}.type))

                        // Tabs are appended in my_tab order, not data order. For example, saved
                        // [B, A] with data [A, B, C] gives mediumTab [B, A], and C is left out
                        // because it has no saved entry. A saved name missing from the data adds
                        // nothing, and a name repeated in the data adds one tab per match.
                        for (i in mySaveTabList) {
                            for (j in mediumTabData) {
                                if (j.name == i.channelName) {
                                    mediumTab.add(j)
                                }
                            }
                        }

                    }
                } else {
                    mediumTab.addAll(mediumTabData)
                }
                // A single tab hides the whole tab row. With one tab the mediator below is not
                // attached either, so the pager shows that page alone.
                if (mediumTab.isNotEmpty() && mediumTab.size > 1){
                    binding.topTabLayout.visibility = LinearLayoutCompat.VISIBLE
                    // On the "find" page the tabs share the width and cannot be reordered, so the
                    // sort button is hidden. Other pages scroll their tabs and offer sorting.
                    if (fmCode == "find"){
                        binding.mediumSortBtn.visibility = LinearLayoutCompat.GONE
                        //  mediumTabLayout 不可进行滑动
                        binding.mediumTabLayout.tabMode = TabLayout.MODE_FIXED
                        binding.mediumTabLayout.setPadding(0,0,0,20)
                    }else{
                        //  mediumTabLayout 可以进行滑动
                        binding.mediumTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        binding.mediumSortBtn.visibility = LinearLayoutCompat.VISIBLE
                        binding.mediumTabLayout.setPadding(0,0,0,20)
                    }
                    // Tab titles are copied in mediumTab order, so tabStringList[i] and
                    // mediumTab[i] describe the same page.
                    tabStringList.clear()
                    for (i in mediumTab) {
                        tabStringList.add(i.name)
                    }
                }else{
                    binding.topTabLayout.visibility = LinearLayoutCompat.GONE
                }
            }
        }

        //  首页tab
        for (i in tabStringList) {
            val tab = binding.mediumTabLayout.newTab()
            tab.text = i
            binding.mediumTabLayout.addTab(tab)
        }

        // A fresh adapter is created on each call, so a rebuild after sorting replaces every page
        // fragment.
        mVpAdapter = FragmentStateViewPager2Adapter(this)

        binding.mediumVp.adapter = mVpAdapter
        if (tabStringList.size > 0){
            // The limit equals the tab count, so every page is created and kept alive instead of
            // being recreated on swipe. ViewPager2 rejects 0, which is why it is set only when
            // there are tabs.
            binding.mediumVp.offscreenPageLimit = tabStringList.size
        }
        if (isUpdate){
            ViewPagerUtil.desensitization(binding.mediumVp)
        }
        //适配首页tab
        for (i in mediumTab) {
            // Each tab_type picks the page fragment to use. Every branch registers its fragment
            // under the tab id and receives fmIds, except "label" and the fallback.
            when (i.tab_type) {
                //  用户tab
                "lyh" -> {
                    val lyhHomeFm = LongYouUserNameFm()
                    val mBundle = Bundle()
                    mBundle.putString("tabIds", i.id)
                    mBundle.putString("tabName", i.name)
                    mBundle.putString("fmId", fmIds)
                    lyhHomeFm.arguments = mBundle
                    mVpAdapter.addFragment(lyhHomeFm, i.id)
                }

                //  URl
                "url" -> {
                    val urlFm = UrlFm()
                    val mBundle = Bundle()
                    mBundle.putString("tabUrl", i.url)
                    mBundle.putString("tabName", i.name)
                    mBundle.putString("fmId", fmIds)
                    urlFm.arguments = mBundle
                    mVpAdapter.addFragment(urlFm,i.id)
                }

                //  tab标签显示
                "label" -> {
                    // The label page takes its label list straight through the constructor rather
                    // than through a Bundle.
                    mVpAdapter.addFragment(TabLabelFm(i.label_response_list as MutableList<TabLabelBean>),i.id)
                }

                "multi" -> {
                    val homeFmPage = HomeFmPage()
                    val mBundle = Bundle()
                    mBundle.putString("tabIds", i.id)
                    mBundle.putString("tabName", i.name)
                    mBundle.putString("fmId", fmIds)
                    mBundle.putString("pageCode",fmCode)
                    homeFmPage.arguments = mBundle
                    mVpAdapter.addFragment(homeFmPage, i.id)
                }

                //  推荐页面
                "recommend" -> {
                    val recommendFm = RecommendFm()
                    val mBundle = Bundle()
                    mBundle.putString("tabIds", i.id)
                    mBundle.putString("tabName", i.name)
                    mBundle.putString("fmId", fmIds)
                    recommendFm.arguments = mBundle
                    mVpAdapter.addFragment(recommendFm, i.id)
                }

                //  其他
                else -> {
                    val fragment = TabFragment()
                    val bundle = Bundle()
                    // Unknown tab types fall back to a TabFragment whose "title" argument is the
                    // tab id, not the tab name.
                    bundle.putString("title", i.id)
                    fragment.arguments = bundle
                    mVpAdapter.addFragment(fragment,i.id)
                }
            }
        }

        // The mediator keeps tab selection and pager position in step. It is only attached when
        // there are at least two tabs to switch between.
        if (mediumTab.size > 1) {
            //首页tab关联viewpager2
            TabLayoutMediators(
                binding.mediumTabLayout,
                binding.mediumVp,
                true,
                false
            ) { tab, i -> tab.text = tabStringList[i] }.attach()
        }

        // Always opens on the first tab, whatever pagePosition was passed.
        binding.mediumVp.setCurrentItem(0)
    }


    fun initData() {
        // Weather comes from the last stored "weather" record, and nothing is fetched here.
        val localData = localData.getLocalData("weather")
        val s = localData?.data
        if (s != null) {
            val fromJson = mGson.fromJson(s, WeatherBean::class.java)
            // Shows the temperature, for example temp 23 gives "23℃", and then picks the icon to
            // the left of it.
            if (!ListUtils.isEmpty(fromJson)){
                binding.topView.weatherBtn.text = "${fromJson.temp}℃"
                // A weatherType outside these seven values keeps the temperature text but leaves
                // the button's icon as it was.
                when (fromJson.weatherType) {
                    "cloudy" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon3,
                        0,
                        0,
                        0
                    )
                    "thunder" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon6,
                        0,
                        0,
                        0
                    )
                    "rain" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon5,
                        0,
                        0,
                        0
                    )
                    "snow" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon8,
                        0,
                        0,
                        0
                    )
                    "wind" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon17,
                        0,
                        0,
                        0
                    )
                    "sunny" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon1,
                        0,
                        0,
                        0
                    )
                    "overcast" -> binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.weather_icon2,
                        0,
                        0,
                        0
                    )
                }
            }

        }
    }

    fun initListener() {
        //  跳转搜索页面
        binding.topView.searchEd.setOnClickListener {
            //  先结束上一个的埋点
            if (MkvConfig.bottomNavbarTitleCode == "media") {
                if (MkvConfig.tabName != "" && MkvConfig.tabIsStart) {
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
                    MkvConfig.tabIsStart = false
                }
            }
            val intent = Intent()
            intent.setClass(requireActivity(), SearchActivity::class.java)
            startActivity(intent)
        }

        binding.topView.popupWindowBtn.setOnClickListener {
            // The menu is only shown while the fragment is attached, because the context is null
            // otherwise.
            context?.let { context ->
                HomeTopPopupWindow.menuPopup(
                    this,
                    context,
                    popupWindow,
                    binding.topView.popupWindowBtn
                )
            }
        }

        binding.mediumSortBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("fmId", fmIds)
            intent.setClass(requireActivity(), MediumTabSortActivity::class.java)
            // Request code 10010 is matched in onActivityResult to rebuild the tabs after sorting.
            startActivityForResult(intent,10010)
        }

        // Only covers tabs that exist now, so tabs added by a later rebuild in onActivityResult
        // keep their long-press tooltip.
        for (i in 0 until binding.mediumTabLayout.tabCount) {
            binding.mediumTabLayout.getTabAt(i)?.let {
                TabLayoutUnLongClick.hideToolTipText(
                    it
                )
            }
        }

        binding.topView.weatherBtn.setOnClickListener {
            val intent = Intent()
            // Opens the weather page in AppletActivity, using a fixed path under the configured
            // weatherHost.
            intent.putExtra("url", MkvConfig.weatherHost + "/zyfw/longyouwea/index.html")
            intent.putExtra("title", "天气预报")
            intent.setClass(requireActivity(), AppletActivity::class.java)
            startActivity(intent)
        }

        //   viewpager2滑动切换监听
        binding.mediumVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //  存入标签名
                if (fmCode == "media") {
                    // On the media page the selected channel name is recorded, and a stay-time
                    // timer is started only when none is running. onTabSelected stops a running
                    // one, so each record covers one tab visit.
                    MkvConfig.tabName = mediumTab[position].name
                    //  开始埋点
                    if (!MkvConfig.tabIsStart) {
                        GsManagerUtils.startTime("APS0021")
                        MkvConfig.tabIsStart = true
                    }

                }

               // Label pages get a flat tab row, and every other page type gets a 20f shadow.
               // mediumTab[position] relies on pages and mediumTab sharing their order.
               if (mediumTab[position].tab_type == "label"){
                   binding.topTabLayout.elevation = 0f
               }else{
                   binding.topTabLayout.elevation = 20f
               }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //  tab切换监听
        binding.mediumTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //  tab切换顶部颜色也跟着切换
                binding.topView.topNavBar.setBackgroundColor(ColorUtils.getColor(R.color.top_bav_color))
                // Sets the search screen's title from the bottom-navigation section and the tab
                // text. Under "媒体" the title is changed only for the "龙游号" tab and otherwise keeps
                // its previous value.
                when (MkvConfig.bottomNavbarTitle) {
                    "媒体" -> {
                        if (tab?.text == "龙游号"){
                            MkvConfig.searchTitle = "龙游号"
                        }
                    }

                    "发现" -> {
                        if (tab?.text == "生活广场"){
                            MkvConfig.searchTitle = "生活广场"
                        }else{
                            MkvConfig.searchTitle = "发现"
                        }
                    }

                    else -> {
                    }
                }

                // Logs a channel-switch event carrying the tab text and this page's name.
                GsManagerUtils.buryingPoint(
                    "20001",
                    "频道切换",
                    tab?.text.toString(),
                    fmName.toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // Closes the stay-time record of the tab being left, using the tab name stored by
                // onPageSelected.
                if (MkvConfig.tabIsStart) {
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
                    MkvConfig.tabIsStart = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        //  发现页面切换事件
        LiveEventBus.get("selectPosition",TaskSelectPageBean::class.java)
            .observeSticky(this) {
                // A sticky observer also receives the last posted value when it registers, so a
                // request posted before this page existed is still handled. Only the "find" page
                // acts on it, and it jumps without animation to a fixed page index for each type:
                // 0, 2 or 1. Afterwards it posts isSelect false, so later observers see a value
                // that triggers nothing.
                if (it.isSelect){
                    LogUtils.e("------------------$fmCode")
                    if (fmCode == "find"){
                        when(it.type){
                            //  动态发布
                            "pyq_publish" -> {
                                LogUtils.e("-----------------pyq_publish")
                                binding.mediumVp.setCurrentItem(0,false)
                            }

                            //  任务发布
                            "activity_reg" -> {
                                LogUtils.e("-----------------activity_reg")

                                binding.mediumVp.setCurrentItem(2,false)
                            }

                            //  广场发布
                            "square_publish" -> {
                                LogUtils.e("-----------------square_publish")
                                binding.mediumVp.setCurrentItem(1,false)
                            }
                            else ->{
                                //  不处理
                            }
                        }
                        //  一次性事件
                        LiveEventBus.get<TaskSelectPageBean>("selectPosition")
                            .post(TaskSelectPageBean(false,"null"))
                    }
                }

            }
    }

    /**
     * Only forwards to the superclass and adds no behaviour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return from the sort screen marks the pager as already set up. The tabs are only
        // rebuilt when the screen reports isUpdate true.
        if (requestCode == 10010) {
            //  刷新
            //  禁止初始化 viewPage
            isUpdate = false
            LogUtils.e("----------------$requestCode---$resultCode")
            LogUtils.e("----------------${data?.getBooleanExtra("isUpdate", false)}")
            // All shared tab state is cleared first, because initView appends to these lists.
            if (data?.getBooleanExtra("isUpdate", false) == true) {
                tabStringList.clear()
                mediumTab.clear()
                mediumTabData.clear()
                //  其他频道id list
                myChannelList.clear()
                //  我的频道id list
                mySaveTabList.clear()
                // initView touches views and the pager, so it is posted to the UI thread.
                PictureThreadUtils.runOnUiThread {
                    initView()
                }
            }
        }

        // Request 20020 carries a scan result. A string in "dataFromReceive", from a picked photo,
        // takes priority, and the camera result parsed by CameraScan is used otherwise. Null data
        // is ignored.
        if (requestCode == 20020) {
            if (data != null){
                LogUtils.e("-----------------------_扫一扫选择照片回传:${data.getStringExtra("dataFromReceive")}")
                if (data.getStringExtra("dataFromReceive") != null){
                    qrcodeMessage(data.getStringExtra("dataFromReceive").toString())
                }else{
                    val parseScanResult = CameraScan.parseScanResult(data)
                    if (parseScanResult != null){
                        qrcodeMessage(parseScanResult)
                    }else{
                        ToastUtils.showLongToast("没有做到扫码信息")
                    }
                }
            }
        }
    }


    //  根据扫码内容获取跳转链接
    private fun qrcodeMessage(url: String) {
        // launchAndCollect runs the ViewModel request and routes its result to the callbacks
        // below.
        launchAndCollect({ mViewModel.qrcodeMessage(url) }) {
            // On success the returned link opens in AppletActivity. A null result puts a null
            // "url" extra into the intent.
            setOnSuccess {
                val intent = Intent()
                intent.putExtra("url", it?.url)
                intent.setClass(requireActivity(), AppletActivity::class.java)
                startActivity(intent)
            }
            // A failure shows the server message as a short toast. Empty data and completion do
            // nothing.
            setOnFailed { errCode, errMsg ->
                ToastUtils.showShortToast(errMsg)
            }
            setOnDataEmpty {

            }
            setOnComplete {}
        }

    }

}
