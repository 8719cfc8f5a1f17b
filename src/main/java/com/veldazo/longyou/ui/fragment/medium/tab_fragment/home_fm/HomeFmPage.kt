/*
 * Home channel fragment that draws a page of many plates from one tab: pinned titles and a
 * floating ad, a banner, an app grid with pages, and then one view per plate, whose adapter is
 * picked by the plate's type and layout. A tab cached in the local database is drawn at once, and
 * the tab is then requested again. Pull to refresh reloads it. Load more pages the friend,
 * activity or life-square plate, checked in that order. Page counters go up before a request and
 * come back down on failure. Event-bus messages reload the tab or the friend list, or update one
 * friend row after its details page changes it.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.AppApps
import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.HomeFmPageBinding
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.db.LocalDataDao
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.friend.FriendSendMsgActivity
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.home_more.HomeMoreActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.activity.service_app_ed.ServiceAppEdActivity
import com.veldazo.longyou.ui.activity.service_more.ServiceMoreActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.select_class.SquareSelectClassActivity
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ActivityMidImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.BannerTitleImageAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.FriendAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.LifeSquareLabelAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.LiveBigImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.LiveTopTwoAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsBottomThreeImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsDownBigImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsRightImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoTimeImgInAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NotImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ServiceAppletAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ShortVideoAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.TopAppPlateAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.VideoAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.NewsLeftImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.OneUrlAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.ThreeUrlAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.TwoUrlAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.UrlBannerAdapter
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.view_utils.MyTopBottomView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import unnamed.ToastUtils

/**
 * 首页频道（多板块）：置顶、轮播、金刚区与各板块；朋友圈、生活广场、活动板块可继续加载
 */
class HomeFmPage : BaseFragment(R.layout.home_fm_page) {
    /**
     * Inflated at the start of initLayout; every method below reads its views through it, so none
     * of them may run before that.
     */
    lateinit var binding: HomeFmPageBinding
    /**
     * Scoped to this fragment by the viewModels delegate and created on first access.
     */
    private val mViewModel: HomeFmVm by viewModels()
    /**
     * Database access for cached tab JSON, looked up by tabPageIds in initView.
     */
    val localData: LocalDataDao = LocalDataBase.database.getLocalDataDao()
    /**
     * Parses the cached tab, and also builds the empty PlateData that a common_app plate gets as
     * its last tile.
     */
    val mGson = Gson()

    /**
     * The channel id: the request id and the cache key of this page.
     */
    var tabPageIds = ""

    /**
     * Set once the whole page has been drawn, from the cache or the network; after that a fresh
     * tab only redraws the parts whose cache ids changed (GetDataTabHandler).
     */
    var isOneLoadingTopData = false

    // 朋友圈
    var friendData = mutableListOf<PlateData>()
    /**
     * Set only when a friend plate is drawn. While it is null, the refreshFriendUi handler still
     * changes the data but skips the redraw.
     */
    var friendAdapter: FriendAdapter? = null
    /**
     * Page of the friend list, counted from 1. It is raised before a load-more request and lowered
     * again on failure or error, but never below 1.
     */
    var friendPage = 1
    /**
     * Row last opened or acted on in the friend list. The refreshFriendUi event changes this row
     * when it reports back, and the check on friendData.size guards it.
     */
    var friendClickPosition = 0
    /**
     * Non-null only while the drawn tab has a friend plate. It makes load more go to the friend
     * list first and shows the post button.
     */
    private var friendPlate: AppPlate? = null

    // 生活广场
    var lifeSquareData = mutableListOf<PlateData>()
    /**
     * Set only when a life-square plate is drawn.
     */
    var lifeSquareAdapter: LifeSquareLabelAdapter? = null
    /**
     * Page of the life square, counted from 1. Load more raises it and a failed load lowers it
     * again, never below 1.
     */
    private var lifeSquarePage = 1
    /**
     * Non-null only while the drawn tab has a life-square plate. It shows the square post button
     * and is the last choice for load more.
     */
    private var lifeSquarePlate: AppPlate? = null

    // 活动
    var activityMidImgData = mutableListOf<PlateData>()
    /**
     * Set only when an activity plate is drawn.
     */
    var activityMidImgAdapter: ActivityMidImgAdapter? = null
    /**
     * Page of the activity list, counted from 1. It resets to 1 on refresh and on each redraw.
     */
    var activityListPage = 1
    /**
     * Non-null only while the drawn tab has an activity plate. Load more uses it when there is no
     * friend plate.
     */
    private var activityPlate: AppPlate? = null

    /**
     * Created in initView. Its sureBtn is replaced on every comment tap, so the callback captures
     * the row that was tapped.
     */
    lateinit var commentDialogHelp: CommentDialog
    /**
     * One map shared by all comment requests: it is cleared and then filled with target,
     * target_id, author_id and content each time.
     */
    private var mCommentParams: HashMap<String, Any> = hashMapOf()

    /**
     * The share fields below are filled by a friend row's share tap and then read by share.
     */
    var shareTitle: String = ""
    /**
     * Fixed text that goes with every share.
     */
    var shareText: String = "来自龙游通客户端"
    var shareUrl: String = ""
    /**
     * Empty means share sends the bundled login icon bitmap in place of a downloaded image.
     */
    var shareImage: String = ""

    /**
     * tabPageIds must be read before initView, which looks up the cache by it. Because of
     * toString, a missing argument becomes the text "null".
     */
    override fun initLayout(): View {
        binding = HomeFmPageBinding.inflate(layoutInflater)
        tabPageIds = arguments?.getString("tabIds").toString()
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        commentDialogHelp = CommentDialog()
        // Load more stays off while the content does not fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        // The cached tab is drawn at once; the request below then redraws only what changed.
        val cache = localData.getLocalData(tabPageIds)?.data
        // With an empty or absent cache the loading view stays until something else hides it, and
        // nothing is drawn until the request answers.
        if (!ListUtils.isEmpty(cache)) {
            setPageUi(mGson.fromJson(cache, AppTab::class.java))
            binding.loadingView.visibility = View.GONE
        }
    }

    private fun initData() {
        getTabData()
        // A second, separate request whose result goes to IsCommon.
        launchAndCollect({ mViewModel.getIsCommon() }, IsCommon)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            // Clears the no-more-data state, so load more works again after a refresh.
            binding.refreshData.setNoMoreData(false)
            getTabData()
            // Friend and activity lists restart at page 1. The activity rows are cleared before
            // the request so the reload does not append to the old rows.
            friendPlate?.let {
                friendPage = 1
                getFriendList(it)
            }
            activityPlate?.let {
                activityListPage = 1
                activityMidImgData.clear()
                getActivityList(it)
            }
            // The life square only gets its counter reset here; this refresh makes no life-square
            // request.
            lifeSquarePage = 1
        }
        // Only the lists that page on the home page load more: the friend circle first, then
        // the activities, then the life square.
        binding.refreshData.setOnLoadMoreListener {
            // The plates are read into locals so that each branch works on a non-null snapshot.
            val friend = friendPlate
            val activity = activityPlate
            val lifeSquare = lifeSquarePlate
            if (friend != null) {
                friendPage++
                getFriendList(friend)
            } else if (activity != null) {
                activityListPage++
                getActivityList(activity)
            } else if (lifeSquare != null) {
                lifeSquarePage++
                launchAndCollect({ mViewModel.getHomeMoreData(lifeSquare.id, lifeSquarePage, lifeSquare.label_rows) }) {
                    onSuccess = HomeMoreDataPlate(this@HomeFmPage)
                    // On failure or error the page is put back, never below 1, so the next load
                    // more asks for the same page again, e.g. page 3 fails, the counter returns to
                    // 2, and the next try asks for 3.
                    onFailed = { code, msg ->
                        if (lifeSquarePage > 1) lifeSquarePage--
                        HomeMoreDataFailedNoop(code, msg)
                    }
                    onError = { e ->
                        if (lifeSquarePage > 1) lifeSquarePage--
                        handlingExceptions(e)
                    }
                    onDataEmpty = HomeMoreDataEnd(this@HomeFmPage)
                    onComplete = HomeMoreDataDone(this@HomeFmPage)
                }
            } else {
                // With no plate that pages, load more ends at once and reports no more data.
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
        }
        binding.sendFriend.setOnClickListener {
            startActivity(Intent(requireActivity(), FriendSendMsgActivity::class.java))
        }
        binding.sendSquare.setOnClickListener {
            startActivity(Intent(requireActivity(), SquareSelectClassActivity::class.java))
        }
        // A saved set of common services changes this page's service plate.
        LiveEventBus.get("refreshUser", Boolean::class.java).observe(this) {
            // Only a true value reloads the tab.
            if (it) getTabData()
        }
        // A post published on FriendSendMsgActivity reloads the friend circle from its first page.
        LiveEventBus.get("refreshFriend", Boolean::class.java).observe(this) {
            friendPlate?.let { friendPage = 1; getFriendList(it) }
        }
        // Likes and comments made on a post's details page come back to its row here.
        LiveEventBus.get("refreshFriendUi", FriendRefreshBean::class.java).observeSticky(this) {
            // The position is checked because the list may have become shorter since the row was
            // opened.
            if (friendClickPosition < friendData.size) {
                val item = friendData[friendClickPosition]
                // Type 1 carries a new comment total, 2 is a like and -2 an unlike. Any other type
                // changes nothing.
                when (it.refreshType) {
                    1 -> {
                        item.comment_total = it.refreshNum
                        friendAdapter?.notifyItemChanged(friendClickPosition, "1")
                    }
                    2, -2 -> {
                        item.like = it.refreshType == 2
                        // The count moves by one but never goes below 0, e.g. 5 likes become 6
                        // with type 2 or 4 with type -2, while an unlike on 0 leaves it at 0.
                        if (item.like || item.likes > 0) item.likes += if (item.like) 1 else -1
                        friendAdapter?.notifyItemChanged(friendClickPosition, "0")
                    }
                }
            }
            // The sticky event is replaced with a type-0 event, which matches no branch. A later
            // observer therefore does not apply the same change twice, and posting stops here
            // because type 0 posts nothing.
            if (it.refreshType != 0) {
                LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(FriendRefreshBean(0, 0))
            }
        }
    }

    /**
     * Requests this channel's tab by tabPageIds. Refresh, the refreshUser event and initData all
     * come here.
     */
    private fun getTabData() {
        launchAndCollect({ mViewModel.getTabData(tabPageIds) }) {
            onSuccess = GetDataTabHandler(this@HomeFmPage, this)
            onFailed = GetDataFailedToast
            onDataEmpty = GetDataEmptyNoop
            onComplete = GetDataComplete(this@HomeFmPage)
        }
    }

    /**
     * Requests friendPage of the friend list with the plate's sort type and row count. Whatever
     * the result, onComplete runs FriendListFinishRefresh and also ends the load-more state.
     */
    private fun getFriendList(plate: AppPlate) {
        launchAndCollect({ mViewModel.friendListData(plate.label_sort_type, friendPage, plate.label_rows) }) {
            onSuccess = FriendListLoaded(this@HomeFmPage)
            setOnFailed { code: Int, message: String ->
                if (friendPage > 1) friendPage--
                FriendListError(code, message)
            }
            onError = { e ->
                if (friendPage > 1) friendPage--
                handlingExceptions(e)
            }
            setOnDataEmpty(FriendListNoMore(this@HomeFmPage))
            onComplete = {
                FriendListFinishRefresh(this@HomeFmPage).invoke()
                binding.refreshData.finishLoadMore()
            }
        }
    }

    /**
     * Same pattern for activities: activityListPage is requested with the plate's sort type and
     * row count, and failures put the page back.
     */
    private fun getActivityList(plate: AppPlate) {
        launchAndCollect({ mViewModel.getActivityListData(plate.label_sort_type, activityListPage, plate.label_rows) }) {
            onSuccess = ActivityLoaded(this@HomeFmPage)
            setOnFailed { code: Int, message: String ->
                if (activityListPage > 1) activityListPage--
                ActivityError(code, message)
            }
            onError = { e ->
                if (activityListPage > 1) activityListPage--
                handlingExceptions(e)
            }
            setOnDataEmpty(ActivityNoMore(this@HomeFmPage))
            onComplete = {
                ActivityFinishRefresh(this@HomeFmPage).invoke()
                binding.refreshData.finishLoadMore()
            }
        }
    }

    /**
     * Draws the whole page from one tab: top, banner, app grid and every plate in order.
     */
    fun setPageUi(tab: AppTab?) {
        // A null tab leaves the page as it was.
        if (tab == null) return
        setTopViewData(tab)
        setBannerView(tab)
        setAppListView(tab)
        // The old plate views are dropped and the three plates that page are forgotten.
        // addPlateView sets them again only for plates in this tab, so load more and the post
        // buttons follow the new tab.
        binding.allView.removeAllViews()
        friendPlate = null
        activityPlate = null
        lifeSquarePlate = null
        for (plate in tab.app_plate_list) {
            // Plates with no data get no view at all.
            if (!ListUtils.isEmpty(plate.plate_data)) {
                addPlateView(plate)
            }
        }
        binding.sendFriend.visibility = if (friendPlate != null) View.VISIBLE else View.GONE
        binding.sendSquare.visibility = if (lifeSquarePlate != null) View.VISIBLE else View.GONE
        isOneLoadingTopData = true
    }

    /**
     * 置顶：置顶板块的标题行，以及悬浮的广告
     */
    fun setTopViewData(tab: AppTab?) {
        // All pinned plates are joined into one list in plate order.
        val topData = mutableListOf<PlateData>()
        tab?.top_app_plate_list?.forEach { topData.addAll(it.plate_data) }
        binding.topPlateRv.visibility = if (topData.isEmpty()) View.GONE else View.VISIBLE
        val topAdapter = TopAppPlateAdapter(topData)
        binding.topPlateRv.layoutManager = LinearLayoutManager(requireContext())
        binding.topPlateRv.adapter = topAdapter
        topAdapter.setOnItemClickListener { _, view, position ->
            val plate = tab?.top_app_plate_list?.first { it.plate_data.contains(topData[position]) }
            startNewsDetailsPage(topData[position], plate?.id.toString(), plate?.name.toString())
            // The item is marked viewed and its title turns the content colour at once, without a
            // rebind.
            topData[position].is_viewed = true
            view.findViewById<TextView>(R.id.title).setTextColor(ColorUtils.getColor(R.color.content_color))
        }

        // Only the first advertisement is used; with none, the floating button is hidden.
        val advertising = tab?.app_advertising_list?.firstOrNull()
        if (advertising == null) {
            binding.floatBtn.visibility = View.GONE
        } else {
            binding.floatBtn.visibility = View.VISIBLE
            GlideUtils.loadImg(requireContext(), advertising.cover, binding.floatBtn)
            binding.floatBtn.setOnClickListener {
                startApplet(advertising.url, advertising.name)
            }
        }
    }

    fun setBannerView(tab: AppTab?) {
        val banners = tab?.app_banner_list
        if (ListUtils.isEmpty(banners)) {
            binding.bannerView.visibility = View.GONE
            return
        }
        binding.bannerView.visibility = View.VISIBLE
        // The banner is tied to this fragment's lifecycle, and banners is known to be non-empty
        // after the check above.
        binding.myBanner.addBannerLifecycleObserver(this)
            .setAdapter(BannerTitleImageAdapter(banners!!, requireContext()))
            .setIndicator(RectangleIndicator(requireContext()))
    }

    /**
     * 金刚区：每页两行五个，页下圆点指示当前页
     */
    fun setAppListView(tab: AppTab?) {
        val apps = tab?.app_apps_list ?: listOf()
        binding.appsView.visibility = if (apps.isEmpty()) View.GONE else View.VISIBLE
        // Ten apps per page, which the five-column grid below lays out as two rows of five.
        val pageSize = 10
        val pages = mutableListOf<View>()
        // e.g. 23 apps give pages starting at 0, 10 and 20, and the last page holds 3.
        for (start in apps.indices step pageSize) {
            // toMutableList copies the slice, so each page's adapter works on a list of its own.
            val pageApps = apps.subList(start, minOf(apps.size, start + pageSize)).toMutableList()
            val appsAdapter = object : BaseQuickAdapter<AppApps, BaseViewHolder>(R.layout.manage_classify_rv_item, pageApps) {
                override fun convert(holder: BaseViewHolder, item: AppApps) {
                    GlideUtils.loadImg(context, item.logo, holder.getView<ImageView>(R.id.classify_img))
                    holder.setText(R.id.classify_title, item.name)
                }
            }
            // position counts within this page, so pageApps is indexed and not apps.
            appsAdapter.setOnItemClickListener { _, _, position ->
                startApplet(pageApps[position].url, pageApps[position].name)
            }
            val pageRv = RecyclerView(requireContext())
            pageRv.layoutManager = GridLayoutManager(requireContext(), 5)
            pageRv.adapter = appsAdapter
            pages.add(pageRv)
        }
        // The pages are rebuilt on each call, so the pager gets a new adapter over the new views.
        binding.appListVp.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        binding.appListLlDot.removeAllViews()
        // Dots appear only for more than one page, and the first dot starts highlighted to match
        // page 0.
        if (pages.size > 1) {
            for (i in pages.indices) {
                val dot = layoutInflater.inflate(R.layout.manage_classify_dot, binding.appListLlDot, false)
                dot.findViewById<TextView>(R.id.manage_dot_view).setBackgroundResource(
                    if (i == 0) R.drawable.manage_classify_dot_bj_h else R.drawable.manage_classify_dot_bj_n
                )
                binding.appListLlDot.addView(dot)
            }
        }
        // Old listeners are cleared first, or each redraw would add one more listener.
        binding.appListVp.clearOnPageChangeListeners()
        binding.appListVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Highlights only the dot of the selected page; with no dots the loop does nothing.
            override fun onPageSelected(position: Int) {
                for (i in 0 until binding.appListLlDot.childCount) {
                    binding.appListLlDot.getChildAt(i).findViewById<TextView>(R.id.manage_dot_view).setBackgroundResource(
                        if (i == position) R.drawable.manage_classify_dot_bj_h else R.drawable.manage_classify_dot_bj_n
                    )
                }
            }
        })
    }

    /**
     * One plate: its title, its list in the adapter its type and layout name, and "更多".
     */
    private fun addPlateView(plate: AppPlate) {
        // A url plate with the url_banner layout gets the banner layout and skips the list setup
        // further down.
        val isBanner = plate.plate_type == "url" && plate.plate_layout_type == "url_banner"
        val plateView = layoutInflater.inflate(if (isBanner) R.layout.banner_video_view else R.layout.plate_rv_view, null)
        // The view is inflated without a parent, so its layout params and dp margins are set here:
        // 4 on top and 16 on each side.
        val plateLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        plateLp.topMargin = DisplayUtils.dip2px(4)
        plateLp.leftMargin = DisplayUtils.dip2px(16)
        plateLp.rightMargin = DisplayUtils.dip2px(16)
        plateView.layoutParams = plateLp
        val plateTip = plateView.findViewById<TextView>(R.id.plate_tip)
        // is_show_name 0 hides both the name and its style marker; any other value shows the name
        // in the custom font.
        if (plate.is_show_name == 0) {
            plateTip.visibility = View.GONE
            plateView.findViewById<TextView>(R.id.plate_tip_style).visibility = View.GONE
        } else {
            AppUiUtils.setTextFontsType(plateTip, requireActivity().assets)
            plateTip.text = plate.name
        }
        // The view is added before its adapter is known; a type without an adapter removes it
        // again further down.
        binding.allView.addView(plateView)
        if (isBanner) {
            plateView.findViewById<Banner<PlateData, UrlBannerAdapter>>(R.id.plate_banner_video)
                .addBannerLifecycleObserver(this)
                .setAdapter(UrlBannerAdapter(plate.plate_data.toMutableList(), requireContext()))
                .setIndicator(RectangleIndicator(requireContext()))
            return
        }
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        val data = plate.plate_data.toMutableList()
        val isShowDate = plate.label_is_show_date
        // The id of the title in each item layout, recoloured once the item has been read.
        var titleId = R.id.title
        // Number of grid columns; 0 keeps a vertical list.
        var gridSpan = 0
        // Each known type and layout pair picks an adapter, and some also set the grid span or the
        // title id. Any other pair gives null.
        val adapter: BaseQuickAdapter<PlateData, BaseViewHolder>? = when (plate.plate_type) {
            "label" -> when (plate.plate_layout_type) {
                "label_top_img" -> NewsTopTwoImgAdapter(data, isShowDate).also { gridSpan = 2; titleId = R.id.top_item_title }
                "label_down_img" -> NewsDownBigImgAdapter(data, isShowDate)
                "label_left_img" -> NewsLeftImgAdapter(data, isShowDate).also { titleId = R.id.left_item_title }
                "label_no_img" -> NotImgAdapter(data, isShowDate).also { titleId = R.id.not_img_title }
                "label_right_img" -> NewsRightImgAdapter(data, isShowDate).also { titleId = R.id.left_item_title }
                "label-top-img_time" -> NewsTopTwoTimeImgInAdapter(data, isShowDate).also { gridSpan = 2; titleId = R.id.top_item_title }
                "label_bottom_3img" -> NewsBottomThreeImgAdapter(data, isShowDate)
                else -> null
            }
            "video" -> when (plate.plate_layout_type) {
                "video_top" -> NewsTopTwoImgAdapter(data, isShowDate).also { gridSpan = 2; titleId = R.id.top_item_title }
                "video_img" -> VideoAdapter(data).also { titleId = R.id.video_item_title }
                else -> null
            }
            "live" -> if (plate.plate_layout_type == "live_big_img") {
                LiveBigImgAdapter(data, isShowDate).also { titleId = R.id.top_item_title }
            } else {
                LiveTopTwoAdapter(data, isShowDate).also { gridSpan = 2; titleId = R.id.top_item_title }
            }
            "url" -> when (plate.plate_layout_type) {
                "url_img1" -> OneUrlAdapter(data)
                "url_1*4" -> ThreeUrlAdapter(data)
                "url_2*2" -> OneUrlAdapter(data).also { gridSpan = 2 }
                "url_2*4" -> TwoUrlAdapter(data).also { gridSpan = 4 }
                else -> null
            }
            // The user's common services end with a "更多" tile that edits them.
            "common_app" -> ServiceAppletAdapter(
                data.apply { add(mGson.fromJson("{}", PlateData::class.java)) }, 0, true
            ).also { gridSpan = 4 }
            "general_app" -> ServiceAppletAdapter(data, 0, false).also { gridSpan = 4 }
            "friend" -> {
                // A friend plate becomes the load-more target, and its rows go into the shared
                // friendData, which the adapter, load more and the event handlers all read.
                friendPlate = plate
                friendPage = 1
                friendData.clear()
                friendData.addAll(data)
                FriendAdapter(friendData, true, false, 1, true).also { friendAdapter = it }
            }
            "life_square" -> {
                // Life square and activity work the same way: each keeps its plate, resets its
                // page to 1 and refills its shared list in place, so its adapter and later loads
                // share one list.
                lifeSquarePlate = plate
                lifeSquarePage = 1
                lifeSquareData.clear()
                lifeSquareData.addAll(data)
                LifeSquareLabelAdapter(lifeSquareData, isShowDate).also { lifeSquareAdapter = it; titleId = R.id.content_tv }
            }
            "activity" -> {
                activityPlate = plate
                activityListPage = 1
                activityMidImgData.clear()
                activityMidImgData.addAll(data)
                ActivityMidImgAdapter(activityMidImgData, 1).also { activityMidImgAdapter = it }
            }
            else -> null
        }
        // mini_video gets no adapter from the when, so it is checked before the null test, which
        // would otherwise remove its view.
        if (plate.plate_type == "mini_video") {
            // Short videos scroll sideways without end.
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val shortVideoAdapter = ShortVideoAdapter(requireContext(), data)
            shortVideoAdapter.setOnItemClickListener(HomeFmPageItemClickListener(this, plate))
            rv.adapter = shortVideoAdapter
        } else if (adapter == null) {
            // A plate type with no adapter leaves no empty title behind, and it gets no more
            // button either, because of the return.
            binding.allView.removeView(plateView)
            return
        } else {
            // Grid plates space their cells by 10 dp; lists use the shared divider.
            if (gridSpan > 0) {
                rv.layoutManager = GridLayoutManager(requireContext(), gridSpan)
                rv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(10f), gridSpan))
            } else {
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(requireContext()))
            }
            rv.adapter = adapter
            // adapter.data is passed instead of plate.plate_data because a common_app list has the
            // extra tile appended, and friend and activity lists grow with load more.
            adapter.setOnItemClickListener { _, view, position ->
                onPlateItemClick(plate, adapter.data, position)
                // Only plates that show articles, videos, live streams or square posts mark the
                // item viewed and recolour the title found by titleId. The ?. skips layouts
                // without that id.
                if (plate.plate_type == "label" || plate.plate_type == "video" || plate.plate_type == "live" || plate.plate_type == "life_square") {
                    adapter.data[position].is_viewed = true
                    view.findViewById<TextView>(titleId)?.setTextColor(ColorUtils.getColor(R.color.content_color))
                }
            }
            if (plate.plate_type == "friend") {
                // The friend adapter also handles taps on the buttons inside a row.
                setFriendChildClick(adapter as FriendAdapter)
            }
        }

        val homeMoreBtn = plateView.findViewById<TextView>(R.id.home_more_btn)
        // Only is_more 1 makes the button visible here, and the click listener is set either way.
        if (plate.is_more == 1) {
            homeMoreBtn.visibility = View.VISIBLE
        }
        homeMoreBtn.setOnClickListener {
            val intent = Intent()
            // Service plates open the service list page. Every other type passes its id, name,
            // type, layout and date flag to HomeMoreActivity, with pageType "home".
            if (plate.plate_type == "common_app" || plate.plate_type == "general_app") {
                intent.putExtra("id", plate.id)
                intent.putExtra("name", plate.name)
                intent.setClass(requireActivity(), ServiceMoreActivity::class.java)
            } else {
                intent.putExtra("pageId", plate.id)
                intent.putExtra("title", plate.name)
                intent.putExtra("type", plate.plate_type)
                intent.putExtra("layoutType", plate.plate_layout_type)
                intent.putExtra("isShowTime", plate.label_is_show_date)
                intent.putExtra("pageType", "home")
                intent.setClass(requireActivity(), HomeMoreActivity::class.java)
            }
            startActivity(intent)
        }
    }

    /**
     * Opens the screen for the tapped item, chosen by plate type. item comes from the adapter's
     * list, so the position matches the row that was drawn.
     */
    private fun onPlateItemClick(plate: AppPlate, data: List<PlateData>, position: Int) {
        val item = data[position]
        when (plate.plate_type) {
            "label", "video" -> {
                // maiDian reads plate.plate_data at this position, which lines up with the adapter
                // list here because these types append nothing.
                maiDian(plate, position)
                startNewsDetailsPage(item, plate.id, plate.name)
            }
            "live" -> {
                maiDian(plate, position)
                // The channel time record is closed before the page is left for a live stream.
                stopTabTime()
                val intent = Intent()
                intent.putExtra("id", item.id)
                intent.putExtra("titleName", item.video_name)
                intent.putExtra("ChannelClassId", plate.id)
                intent.putExtra("ChannelClassName", plate.name)
                if (!ListUtils.isEmpty(item.is_bury)) {
                    intent.putExtra("isBury", item.is_bury)
                }
                intent.setClass(requireActivity(), VideoLiveActivity::class.java)
                startActivity(intent)
            }
            "url" -> startApplet(item.url, item.name)
            "common_app", "general_app" -> {
                // The last cell of a common_app plate is the appended "更多" tile, which opens the
                // editor for this channel, e.g. 7 services plus the tile give 8 cells, and
                // position 7 opens the editor.
                if (plate.plate_type == "common_app" && position == data.size - 1) {
                    val intent = Intent()
                    intent.putExtra("serviceId", tabPageIds)
                    intent.setClass(requireActivity(), ServiceAppEdActivity::class.java)
                    startActivity(intent)
                } else {
                    // The tap is reported first. A wxapp item then opens the mini program, and any
                    // other item opens the applet page at home_uri.
                    launchAndCollect({ mViewModel.serviceAppClick(item.id) }, ServiceAppClick)
                    if (item.app_type == "wxapp") {
                        openWxApp(item.wx_id, item.wx_url)
                    } else {
                        startApplet(item.home_uri, item.name)
                    }
                }
            }
            "friend" -> {
                // Remembered so that refreshFriendUi can update this row when the details page
                // reports back.
                friendClickPosition = position
                val intent = Intent()
                intent.putExtra("id", item.id)
                intent.setClass(requireActivity(), FriendDetailsActivity::class.java)
                startActivity(intent)
            }
            "life_square" -> {
                val intent = Intent()
                intent.putExtra("id", item.id)
                intent.setClass(requireActivity(), SquareMsgDetailsActivity::class.java)
                startActivity(intent)
            }
            "activity" -> {
                val intent = Intent()
                intent.putExtra("id", item.id)
                intent.putExtra("title", "活动详情")
                intent.putExtra("type", "activity")
                intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 朋友圈：评论、点赞、分享与单张图片
     */
    private fun setFriendChildClick(adapter: FriendAdapter) {
        // Only these four child views report taps.
        adapter.addChildClickViewIds(R.id.comment, R.id.like, R.id.share, R.id.one_img)
        adapter.setOnItemChildClickListener { _, view, position ->
            friendClickPosition = position
            val item = friendData[position]
            when (view.id) {
                R.id.comment -> {
                    CommentDialog.showDialog(requireActivity(), "请输入评论内容", "", 60)
                    // The confirm callback is replaced for this row, so a comment goes to the item
                    // that was tapped last.
                    commentDialogHelp.sureBtn = { et, _ ->
                        if (et.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            // The shared map is cleared first so no key from an earlier request is
                            // sent along.
                            mCommentParams.clear()
                            mCommentParams["target"] = "pyq"
                            mCommentParams["target_id"] = item.id
                            mCommentParams["author_id"] = item.user_id
                            mCommentParams["content"] = et
                            launchWithLoadingAndCollect({ mViewModel.sendNewsComment(MapParameterToJson.mapToJson(mCommentParams)) }) {
                                onSuccess = CommentNewsSuccess(this@HomeFmPage)
                                setOnFailed(CommentNewsError)
                                onDataEmpty = CommentNewsToast(this@HomeFmPage)
                            }
                        }
                    }
                }
                R.id.like -> {
                    // The current like state picks the request: a liked post is unliked and any
                    // other post is liked.
                    if (item.like) {
                        launchWithLoadingAndCollect({ mViewModel.friendUnLike(item.id) }) {
                            onSuccess = FriendUnLikeSuccess(this@HomeFmPage)
                            setOnFailed(FriendUnLikeError)
                            setOnDataEmpty(FriendUnLikeDone)
                        }
                    } else {
                        launchWithLoadingAndCollect({ mViewModel.friendLike(item.id) }) {
                            onSuccess = FriendLikeSuccess(this@HomeFmPage)
                            setOnFailed(FriendLikeError)
                            setOnDataEmpty(FriendLikeDone)
                        }
                    }
                }
                R.id.share -> {
                    shareTitle = item.content
                    shareUrl = "https://api.example/share/pyq/" + item.id
                    // The last image of the post is shared; a post without images shares the app icon.
                    shareImage = item.imgs?.lastOrNull()?.path ?: ""
                    showShareDialog()
                }
                R.id.one_img -> {
                    val intent = Intent()
                    // Only the first image is opened: type 0 shows it in the photo viewer, and any
                    // other type plays it as a video.
                    if (item.imgs[0].type == 0) {
                        val listData = arrayListOf(item.imgs[0].path)
                        intent.putStringArrayListExtra("listData", listData)
                        intent.putExtra("positionUri", listData[0])
                        intent.setClass(requireActivity(), PhotoViewActivity::class.java)
                    } else {
                        intent.putExtra("videoUrl", item.imgs[0].path)
                        intent.setClass(requireActivity(), PlayVideoActivity::class.java)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a bottom sheet with WeChat, Moments and QQ. Weibo only shows a toast and closes, and
     * the link and bottom rows are hidden.
     */
    private fun showShareDialog() {
        val shareDialog = Dialog(requireActivity(), R.style.BottomDialogStyle)
        val shareDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            share(shareDialog, Wechat.Name)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            share(shareDialog, WechatMoments.Name)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            share(shareDialog, QQ.Name)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility = View.GONE
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).visibility = View.GONE
        shareDialog.setContentView(shareDialogView)
        val window = shareDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        // Full width at the bottom of the screen and as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        shareDialog.show()
    }

    private fun share(shareDialog: Dialog, platformName: String) {
        // With no image the app icon is shared at once, with type 3, and the dialog closed.
        // Otherwise the image is loaded as a bitmap into HomeFmShareTarget, which receives the
        // platform and the dialog.
        if (shareImage.isEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(platformName, 3, shareTitle, shareText, shareUrl, shareImage, bitmap)
            shareDialog.dismiss()
        } else {
            Glide.with(this).asBitmap().load(shareImage).into(HomeFmShareTarget(platformName, this, shareDialog))
        }
    }

    /**
     * Stops the channel timer, then opens an article with its counts and its like and collect
     * flags, together with the channel id and name.
     */
    private fun startNewsDetailsPage(item: PlateData, channelClassId: String, channelClassName: String) {
        stopTabTime()
        val intent = Intent()
        intent.putExtra("id", item.id)
        intent.putExtra("title", "文章详情")
        intent.putExtra("type", "article")
        // lyhId and isBury are added only when present.
        if (!ListUtils.isEmpty(item.lyh_vo)) {
            intent.putExtra("lyhId", item.lyh_vo.id)
        }
        intent.putExtra("comments", item.comments)
        intent.putExtra("likes", item.likes)
        intent.putExtra("isLikes", item.is_my_like)
        intent.putExtra("isCollect", item.is_my_collect)
        intent.putExtra("ChannelClassId", channelClassId)
        intent.putExtra("ChannelClassName", channelClassName)
        if (!ListUtils.isEmpty(item.is_bury)) {
            intent.putExtra("isBury", item.is_bury)
        }
        intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
        startActivity(intent)
    }

    private fun startApplet(url: String?, title: String?) {
        val intent = Intent()
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.setClass(requireActivity(), AppletActivity::class.java)
        startActivity(intent)
    }

    /**
     * 跳转微信小程序
     */
    private fun openWxApp(wxId: String?, wxUrl: String?) {
        // Needs WeChat installed and a mini program id. Without an id it shows a toast and stops,
        // a missing path is left unset, and the release program is always the target.
        if (MyUtils.isWxAppInstalled(requireActivity())) {
            val api = WXAPIFactory.createWXAPI(requireActivity(), MkvConfig.wxAppId.toString())
            val req = WXLaunchMiniProgram.Req()
            if (!ListUtils.isEmpty(wxId)) {
                req.userName = wxId
            } else {
                ToastUtils.showShortToast("小程序原始id不存在")
                return
            }
            if (!ListUtils.isEmpty(wxUrl)) {
                req.path = wxUrl
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(req)
        } else {
            ToastUtils.showShortToast("请先安装微信")
        }
    }

    /**
     * 埋点：频道新闻列表点击
     */
    fun maiDian(plate: AppPlate, position: Int) {
        // Reads plate.plate_data and not the adapter's list. The name sent is the title, or the
        // video name when the title is empty.
        val data = plate.plate_data[position]
        GsManagerUtils.buryingPoint(
            "20002", "新闻列表点击", null, "媒体", null, null, null, data.id.toString(), plate.id,
            plate.name, if (ListUtils.isEmpty(data.title)) data.video_name.toString() else data.title.toString(),
            "C01", null, null
        )
    }

    /**
     * 频道时长记录--结束打点
     */
    private fun stopTabTime() {
        // Ends the channel time record only on the media tab with a named timer still running. It
        // then clears the flag so a second call records nothing.
        if (MkvConfig.bottomNavbarTitleCode == "media" && MkvConfig.tabName != "" && MkvConfig.tabIsStart) {
            GsManagerUtils.stopTime(
                "APS0021", "频道停留时长", MkvConfig.tabName.toString(), "媒体",
                null, null, null, null, null, null, null, "C90"
            )
            MkvConfig.tabIsStart = false
        }
    }
}
