/*
 * Shows a paged "more" list for one plate. The list can be short videos, link tiles, live streams,
 * labelled news or videos, and each click opens a matching detail screen. initView reads the
 * launch extras, then uses type and layoutType to choose one adapter, layout manager and item
 * decoration for moreRv. initListener wires refresh and load-more to the same page loader, then
 * attaches a click handler to the adapter that initView created. Every adapter is built over the
 * same mData list, and every click handler indexes that list by the clicked position. pageType
 * decides whether pages come from the home endpoint or the manage endpoint, which also takes
 * villageId.
 */
package com.veldazo.longyou.ui.activity.home_more

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityHomeMoreBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.home_more.adapter.MoreShortVideoAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.activity.vp_video.VpVideoActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.LiveTopTwoAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsBottomThreeImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsDownBigImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsRightImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoTimeImgInAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NotImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.VideoAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.NewsLeftImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.OneUrlAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.ThreeUrlAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.TwoUrlAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.launch

/**
 * List screen opened from a "more" entry. Its content and its loader are set entirely by the
 * launch intent extras.
 */
class HomeMoreActivity :
    BaseActivity(R.layout.activity_home_more) {

    /**
     * View binding created in initLayout. Every other member reaches the views through it, so
     * initLayout must run before initView.
     */
    lateinit var binding: ActivityHomeMoreBinding

    private val mViewModel by viewModels<HomeMoreVm>()

    /**
     * One shared list instance that is handed to whichever adapter is created. Click handlers read
     * items from it by adapter position, so it must stay in step with what the adapter shows.
     */
    var mData: MutableList<PlateData> = mutableListOf()
    /**
     * Plate id from the launch intent. It is sent to both loaders and to the next screen as the
     * channel class id.
     */
    private var pageId = ""
    private var title = ""
    var type = ""
    var layoutType = ""
    /**
     * Page currently requested. Refresh resets it to 1 and load-more increments it before loading.
     * The result callbacks receive it, and it is internal, so code in the same module can change
     * it.
     */
    internal var page = 1
    /**
     * Page size sent with every request. For example, after a refresh and two load-mores, the
     * request is page 3 with size 21.
     */
    private var size = 21
    /**
     * "home" selects getHomeMoreData; any other value, including a missing extra, selects
     * getManageMoreData.
     */
    private var pageType: String = ""
    /**
     * Sent only on the manage path.
     */
    private var villageId = ""

    /**
     * Inflates the binding and returns its root as the content view.
     */
    override fun initLayout(): View {
        binding = ActivityHomeMoreBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Serializes mData into the short-video screen's "data" extra.
     */
    private var mGson = Gson()

    /**
     * 短视频
     */
    lateinit var shortVideoAdapter: MoreShortVideoAdapter

    /**
     * 图片连接
     */
    lateinit var oneUrlAdapter: OneUrlAdapter
    /**
     * Only the adapter that matches the launch type and layoutType is ever assigned. Reading any
     * other lateinit adapter throws UninitializedPropertyAccessException.
     */
    lateinit var threeUrlAdapter: ThreeUrlAdapter
    /**
     * Same OneUrlAdapter class as oneUrlAdapter, but used for the two-column "url_2*2" grid.
     */
    lateinit var fourUrlAdapter: OneUrlAdapter
    lateinit var twoUrlAdapter: TwoUrlAdapter

    /**
     * 无图片
     */
    lateinit var notAdapter: NotImgAdapter

    /**
     * 左侧小图适配器
     */
    lateinit var leftImgAdapter: NewsLeftImgAdapter

    /**
     * 右侧小图适配器
     */
    lateinit var rightImgAdapter: NewsRightImgAdapter

    /**
     * 大图(视频)适配器
     */
    lateinit var topTwoVideoAdapter: NewsTopTwoImgAdapter
    lateinit var videoAdapter: VideoAdapter

    /**
     * 顶部双图适配器
     */
    lateinit var topTwoImgAdapter: NewsTopTwoImgAdapter

    /**
     * 底部3图适配器
     */
    lateinit var bottomThreeImgAdapter: NewsBottomThreeImgAdapter

    /**
     * 大图(标签)适配器
     */
    lateinit var downBigImgAdapter: NewsDownBigImgAdapter

    /**
     * 直播推流适配器
     */
    lateinit var liveVideoAdapter: LiveTopTwoAdapter

    /**
     * 双图带时长
     */
    lateinit var topTwoTimeImgInAdapter: NewsTopTwoTimeImgInAdapter

    /**
     * Launch extra, 0 when absent, passed to the label, video and live adapters.
     */
    private var isShowTime = 0

    /**
     * Reads the launch extras, starts the loading animation and picks the list layout.
     * initListener later branches on the same type and layoutType values, so both methods must
     * keep matching cases.
     */
    override fun initView() {
        // getStringExtra returns null when the key is absent, and toString() on null yields the
        // text "null". Such a value matches none of the branches below.
        title = intent.getStringExtra("title").toString()

        initNav(true, title)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)

        pageId = intent.getStringExtra("pageId").toString()
        type = intent.getStringExtra("type").toString()
        layoutType = intent.getStringExtra("layoutType").toString()
        isShowTime = intent.getIntExtra("isShowTime", 0)
        pageType = intent.getStringExtra("pageType").toString()
        // The extra is read as a nullable String before toString(), so a missing villageId also
        // becomes "null".
        villageId = (intent.getStringExtra("villageId") as String?).toString()

        // post delays showing the loading view until the view is attached. The coroutine runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        binding.loadingView.post {
            binding.loadingView.visibility = View.VISIBLE
            (this).lifecycleScope.launch {
                animateLoadingView()
            }
        }

        // Each branch builds one adapter over mData and sets a layout manager and an item
        // decoration. An unknown type or layoutType leaves moreRv without an adapter.
        when (type) {
            "mini_video" -> {
                when (layoutType) {
                    "mini_video" -> {
                        // Three-column grid, with 10 passed straight to SpaceItemDecoration
                        // together with the span count 3.
                        shortVideoAdapter = MoreShortVideoAdapter(mData)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 3)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(10, 3))
                        binding.moreRv.adapter = shortVideoAdapter
                    }
                }
            }
            "url" -> {
                when (layoutType) {
                    "url_img1" -> {
                        // Single-column link list. Load-more stays off while the content does not
                        // fill the screen.
                        oneUrlAdapter = OneUrlAdapter(mData)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = oneUrlAdapter
                    }

                    "url_1*4" -> {
                        threeUrlAdapter = ThreeUrlAdapter(mData)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.moreRv.adapter = threeUrlAdapter
                    }

                    "url_2*2" -> {
                        // Two-column grid. The 10 dp spacing is converted to pixels first.
                        fourUrlAdapter = OneUrlAdapter(mData)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 2)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), 2))
                        binding.moreRv.adapter = fourUrlAdapter
                    }

                    "url_2*4" -> {
                        // Four-column grid with no item decoration.
                        twoUrlAdapter = TwoUrlAdapter(mData)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 4)
                        binding.moreRv.adapter = twoUrlAdapter
                    }

                    else -> {}
                }
            }

            "live" -> {
                // This inner check repeats the outer type, so the live layout is used whenever
                // type is "live", whatever layoutType holds.
                when (type) {
                    "live" -> {
                        liveVideoAdapter = LiveTopTwoAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 2)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), 2))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = liveVideoAdapter
                    }

                    else -> {}
                }
            }

            "label" -> {
                // Labelled news. Grid layouts use 2 columns with 10 dp spacing; list layouts use
                // the shared divider from RecyclerViewItemDecoration.
                when (layoutType) {
                    "label_top_img" -> {
                        topTwoImgAdapter = NewsTopTwoImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 2)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), 2))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = topTwoImgAdapter
                    }

                    "label_down_img" -> {
                        downBigImgAdapter = NewsDownBigImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = downBigImgAdapter
                    }

                    "label_left_img" -> {
                        leftImgAdapter = NewsLeftImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = leftImgAdapter
                    }

                    "label_no_img" -> {
                        notAdapter = NotImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = notAdapter
                    }

                    "label_right_img" -> {
                        rightImgAdapter = NewsRightImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = rightImgAdapter
                    }
                    "label-top-img_time" -> {
                        topTwoTimeImgInAdapter = NewsTopTwoTimeImgInAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 2)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), 2))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = topTwoTimeImgInAdapter
                    }

                    "label_bottom_3img" -> {
                        bottomThreeImgAdapter = NewsBottomThreeImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = bottomThreeImgAdapter
                    }

                    else -> {}
                }
            }

            "video" -> {
                // Video lists are chosen by two separate when blocks. Because layoutType holds one
                // value, at most one of them assigns an adapter.
                when (layoutType) {
                    "video_top" -> {
                        topTwoVideoAdapter = NewsTopTwoImgAdapter(mData, isShowTime)
                        binding.moreRv.layoutManager = GridLayoutManager(this@HomeMoreActivity, 2)
                        binding.moreRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), 2))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = topTwoVideoAdapter
                    }
                }
                when (layoutType) {
                    "video_img" -> {
                        videoAdapter = VideoAdapter(mData)
                        binding.moreRv.layoutManager = LinearLayoutManager(this@HomeMoreActivity)
                        binding.moreRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@HomeMoreActivity))
                        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
                        binding.moreRv.adapter = videoAdapter
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * First load, with page still 1. The pageType check here is repeated in both listeners below.
     */
    override fun initData() {
        if (pageType == "home") {
            getHomeMoreData(pageId, page, size)
        } else {
            getManageMoreData(pageId, page, size, villageId)
        }
    }

    override fun initListener() {
        // Pull-to-refresh requests page 1 again, using the same endpoint choice as initData.
        binding.refreshData.setOnRefreshListener {
            page = 1
            if (pageType == "home") {
                getHomeMoreData(pageId, page, size)
            } else {
                getManageMoreData(pageId, page, size, villageId)
            }
        }

        // page is incremented before the request. The callback receives the new number.
        binding.refreshData.setOnLoadMoreListener {
            page++
            if (pageType == "home") {
                getHomeMoreData(pageId, page, size)
            } else {
                getManageMoreData(pageId, page, size, villageId)
            }
        }

        // Attaches a click handler only to the adapter initView created, using the same type and
        // layoutType branches. Every handler reads mData[position], so the position must be a
        // valid index into mData.
        when (type) {
            "mini_video" -> {
                when (layoutType) {
                    "mini_video" -> {
                        // Opens the short-video pager with the plate id and title, the tapped
                        // position and the whole list.
                        shortVideoAdapter.setOnItemClickListener { _, _, position ->
                            maiDian(mData, position)
                            val intent = Intent()
                            intent.putExtra("plateId", pageId)
                            intent.putExtra("plateTitle", title)
                            intent.putExtra("position", position)
                            // The full loaded list is sent as JSON, so the next screen gets every
                            // item loaded so far, not just the tapped one.
                            intent.putExtra("data", mGson.toJson(mData))
                            intent.putExtra("ChannelClassId", pageId)
                            // Here the channel name comes from the tapped item's label_list_str.
                            // The other handlers pass the plate title instead.
                            intent.putExtra("ChannelClassName", mData[position].label_list_str.toString())
                            intent.setClass(this@HomeMoreActivity, VpVideoActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }

            "url" -> {
                when (layoutType) {
                    "url_img1" -> {
                        // Every link layout opens AppletActivity with the item's url and name as
                        // the title. maiDian is not called for these layouts.
                        oneUrlAdapter.setOnItemClickListener { _, _, position ->
                            val intent = Intent()
                            intent.putExtra("url", mData[position].url)
                            intent.putExtra("title", mData[position].name)
                            intent.setClass(this@HomeMoreActivity, AppletActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    "url_1*4" -> {
                        threeUrlAdapter.setOnItemClickListener { _, _, position ->
                            val intent = Intent()
                            intent.putExtra("url", mData[position].url)
                            intent.putExtra("title", mData[position].name)
                            intent.setClass(this@HomeMoreActivity, AppletActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    "url_2*2" -> {
                        fourUrlAdapter.setOnItemClickListener { _, _, position ->
                            val intent = Intent()
                            intent.putExtra("url", mData[position].url)
                            intent.putExtra("title", mData[position].name)
                            intent.setClass(this@HomeMoreActivity, AppletActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    "url_2*4" -> {
                        twoUrlAdapter.setOnItemClickListener { _, _, position ->
                            val intent = Intent()
                            intent.putExtra("url", mData[position].url)
                            intent.putExtra("title", mData[position].name)
                            intent.setClass(this@HomeMoreActivity, AppletActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    else -> {}
                }
            }

            "live" -> {
                when (type) {
                    "live" -> {
                        // Opens the live screen for the tapped item. It then marks the item viewed
                        // and recolours the title in the clicked view straight away.
                        liveVideoAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)
                            val intent = Intent()
                            intent.putExtra("id", mData[position].id)
                            intent.putExtra("titleName", mData[position].video_name)
                            intent.putExtra("ChannelClassId", pageId)
                            intent.putExtra("ChannelClassName", title)
                            // isBury is added only when ListUtils.isEmpty reports the item's
                            // is_bury as non-empty.
                            if (!ListUtils.isEmpty(mData[position].is_bury)) {
                                intent.putExtra("isBury", mData[position].is_bury)
                            }
                            intent.setClass(this@HomeMoreActivity, VideoLiveActivity::class.java)
                            startActivity(intent)

                            // Sets the flag on the shared item. The next screen is already started
                            // at this point, so the flag does not affect it.
                            mData[position].is_viewed = true
                            // Recolours the row already on screen without notifying the adapter.
                            // The view id must exist in that adapter's item layout, or
                            // findViewById returns null and the call fails.
                            view.findViewById<TextView>(R.id.top_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    else -> {}
                }
            }

            "label" -> {
                when (layoutType) {
                    "label_top_img" -> {
                        // Label handlers record the click, open the news detail screen, then mark
                        // the item viewed. Each one recolours the title view id used by its own
                        // item layout.
                        topTwoImgAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.top_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label_down_img" -> {
                        // Item layouts for this adapter and for the bottom-three-image adapter use
                        // the id title for their headline.
                        downBigImgAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label_left_img" -> {
                        leftImgAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)
                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.left_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label_no_img" -> {
                        notAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.not_img_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label_right_img" -> {
                        rightImgAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            // The right-image layout's title is looked up as left_item_title.
                            view.findViewById<TextView>(R.id.left_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label-top-img_time" -> {
                        topTwoTimeImgInAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.top_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    "label_bottom_3img" -> {
                        bottomThreeImgAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }

                    else -> {}
                }
            }

            "video" -> {
                when (layoutType) {
                    "video_top" -> {
                        topTwoVideoAdapter.setOnItemClickListener { _, view, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)

                            mData[position].is_viewed = true
                            view.findViewById<TextView>(R.id.top_item_title).setTextColor(ColorUtils.getColor(R.color.content_color))
                        }
                    }
                }

                // The video_img handler only records the click and opens the detail screen. It
                // does not set is_viewed or recolour the row.
                when (layoutType) {
                    "video_img" -> {
                        videoAdapter.setOnItemClickListener { _, _, position ->
                            maiDian(mData, position)

                            startNewsDetailsPage(position)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the article detail intent from mData[position]. It carries the id as a String, fixed
     * title and type extras, counters, like and collect flags, and the plate as the channel.
     */
    private fun startNewsDetailsPage(position: Int) {
        val intent = Intent()
        intent.putExtra("id", mData[position].id.toString())
        intent.putExtra("title", "文章详情")
        intent.putExtra("type", "article")
        // lyhId is added only when ListUtils.isEmpty reports lyh_vo as non-empty, so the receiver
        // must handle a missing lyhId.
        if (!ListUtils.isEmpty(mData[position].lyh_vo)) {
            intent.putExtra("lyhId", mData[position].lyh_vo.id)
        }
        intent.putExtra("comments", mData[position].comments)
        intent.putExtra("likes", mData[position].likes)
        intent.putExtra("isLikes", mData[position].is_my_like)
        intent.putExtra("isCollect", mData[position].is_my_collect)
        intent.putExtra("ChannelClassId", pageId)
        intent.putExtra("ChannelClassName", title)
        // Same conditional isBury extra as the live handler.
        if (!ListUtils.isEmpty(mData[position].is_bury)) {
            intent.putExtra("isBury", mData[position].is_bury)
        }
        intent.setClass(this@HomeMoreActivity, NewsDetailsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Collects the view model's home request. The result goes to HomeMoreResultCallback, which is
     * given the requested page and this activity.
     */
    private fun getHomeMoreData(id: String, page: Int, size: Int) {
        launchAndCollect({ mViewModel.getHomeMoreData(id, page, size) }) {
            // invoke receives the collected result as this, inside the lambda passed to
            // launchAndCollect.
            HomeMoreResultCallback(page, this@HomeMoreActivity).invoke(this)
        }
    }

    /**
     * Click-tracking call shared by the video, live, label and short-video handlers. It reads
     * data[position], so the position must be within bounds.
     */
    private fun maiDian(data: MutableList<PlateData>, position: Int) {
        // Sends the item id, plate id and plate title. The item name is title, or video_name when
        // ListUtils.isEmpty reports title as empty. The remaining arguments are fixed values or
        // null.
        GsManagerUtils.buryingPoint("20002", "新闻列表点击", null, "媒体", null, null, null, data[position].id.toString(), pageId
            , title, if (ListUtils.isEmpty(data[position].title)) data[position].video_name.toString()
            else data[position].title.toString(), "C01", null, null)
    }

    /**
     * Manage-side counterpart of getHomeMoreData that also passes villageId.
     */
    private fun getManageMoreData(id: String, page: Int, size: Int, villageId: String) {
        launchAndCollect({ mViewModel.getManageMoreData(id, page, size, villageId) }) {
            // Same pattern as the home loader. The page number given to the callback is the one
            // used for this request.
            GetManageMoreDataCallback(page, this@HomeMoreActivity).invoke(this)
        }
    }
}
