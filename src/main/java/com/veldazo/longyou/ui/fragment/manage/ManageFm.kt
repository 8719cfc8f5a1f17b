/*
 * Shows a village-management tab. It fills in the top bar and cached weather, asks ManageFmVm for
 * the village's data through launchAndCollect, and has setManageView turn a ManageBean into native
 * header, project, service and plate sections appended to allView. A WebView talks back through
 * UserMessage under the name "ytBridge". invoke parses each JSON request and either opens a native
 * screen or answers by loading "javascript:callback(json)" into the same WebView. Village switches
 * arrive as sticky LiveEventBus events that reload the data and then post a reset value.
 * initLayout must run before anything else, because it creates binding and, through initView,
 * mLocationManager.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.CameraScan
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.ProjectItem
import com.veldazo.longyou.bean.Serve
import com.veldazo.longyou.bean.WeatherBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ManageFmBinding
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.ManageSelectEventBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppLetScanBean
import com.veldazo.longyou.ui.activity.applet.AppLetSizeBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.ui.activity.applet.new_webview.NewAppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.home.HomeTopPopupWindow
import com.veldazo.longyou.ui.activity.home_more.HomeMoreActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.activity.search.SearchActivity
import com.veldazo.longyou.ui.fragment.manage.adapter.ManageServiceAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ActivityMidImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsBottomThreeImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsDownBigImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsRightImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoImgAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.NewsTopTwoTimeImgInAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url.NewsLeftImgAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import de.hdodenhof.circleimageview.CircleImageView

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ToastUtils

/**
 * As a UserMessageJs, the fragment is the target of every bridge call through invoke. Several
 * private fields carry state between calls: callback names that a later activity result or network
 * reply must answer, the chosen village id that pull-to-refresh reuses, and the first plate's
 * channel id and name that every article click reports.
 */
class ManageFm : BaseFragment(R.layout.manage_fm),UserMessageJs {
     /**
      * Assigned only in initLayout. Every other member reads it, so none of them may run before
      * initLayout.
      */
     lateinit var binding: ManageFmBinding
    /**
     * Fragment-scoped view model. All network calls in this class go through it, and
     * launchAndCollect delivers each reply to a handler object.
     */
    private val mViewModel: ManageFmVm by viewModels()
    /**
     * A single PopupWindow instance is reused. It is passed to HomeTopPopupWindow.menuPopup each
     * time the menu button is tapped.
     */
    private val popupWindow: PopupWindow = PopupWindow()
    /**
     * DAO for locally cached rows. initData reads the row stored under the key "weather" from it.
     */
    private val localData = LocalDataBase.database.getLocalDataDao()
    /**
     * One Gson instance serves the whole fragment. It parses the cached weather and each bridge
     * request, and it serialises every JSON reply sent back to the page.
     */
    val mGson = Gson()

    /**
     * Village id last chosen through the "bindingVillagesId" or "switchVillagesId" events.
     * Pull-to-refresh passes it to getManageData so a refresh stays on the same village.
     */
    private var selectVillageId = ""

    /**
     * Set from basic_info.village_name each time setManageView runs. It is sent as the
     * "addressName" extra by both header switch buttons and by bridge jump type 4.
     */
    public var thisVillageName = ""
    /**
     * Holds the id of the first plate from the last setManageView call.
     */
    private var moreId = ""
    /**
     * Reset to 1 on every pull-to-refresh. Load-more is disabled, so nothing in this class moves
     * it past 1.
     */
    private var page = 1
    /**
     * Overwritten with the first plate's label_rows whenever plates are present.
     */
    private var size = 10

    /**
     * Taken from the first plate only. Every article click and every maiDian report in every plate
     * sends this same id and the matching name, whichever plate was tapped.
     */
    private var ChannelClassId = ""
    private var ChannelClassName = ""

    /**
     * Public flag. Nothing in this class reads or writes it.
     */
    public var isBind = false

    var webViewUrl = "" // 村社h5页面地址
    /**
     * The methodName of the most recent bridge request. It is overwritten on every invoke call.
     */
    private var isClickType = ""
    /**
     * The callback name of the most recent bridge request. "getGrayPlacement" reads this field
     * inside its coroutine, so the reply goes to whatever name the field holds when that block
     * runs.
     */
    private var clickCallback = ""
    /**
     * Saved only by the "scan" request. onActivityResult uses it for request code 1001, so a later
     * bridge call with a different callback does not redirect the scan result.
     */
    private var scanCallback = ""
    /**
     * Saved when a "geolocation" request finds the location provider enabled. The callback is also
     * passed straight to getPermission.
     */
    private var positionCallback = ""
    /**
     * getGPSInfo first sets it from the providers that are enabled. Its loop then overwrites it on
     * each pass from the Wi-Fi state.
     */
    private var locationProvider = ""
    /**
     * Controls the location loop in getGPSInfo. getGPSInfo sets it to true on entry, and it is
     * public, so code holding the fragment can set it false to stop further passes.
     */
    var isLocation: Boolean = true
    /**
     * Initialised at the end of initView. getGPSInfo fails with
     * UninitializedPropertyAccessException if it runs before initView.
     */
    lateinit var mLocationManager: LocationManager

    /**
     * Reassigned for each project group in setManageView, so it ends up holding the adapter of the
     * last group built.
     */
    private lateinit var mMiddleAdapter: ManageMiddleAdapter
    /**
     * The six plate adapter fields each keep the most recently created adapter for their layout
     * type. When several plates share a layout, earlier adapters stay reachable only through their
     * RecyclerViews.
     */
    private var topTwoImgAdapter: NewsTopTwoImgAdapter? = null
    private var topTwoTimeImgInAdapter: NewsTopTwoTimeImgInAdapter? = null
    private var bottomThreeImgAdapter: NewsBottomThreeImgAdapter? = null
    private var downBigImgAdapter: NewsDownBigImgAdapter? = null
    private var leftImgAdapter: NewsLeftImgAdapter? = null
    private var rightImgAdapter: NewsRightImgAdapter? = null


    /**
     * Builds the view and runs setup in a fixed order. initView needs binding, initData writes
     * into the top bar, and initListener registers the sticky bus observers last, so a replayed
     * event finds the WebView and loading view ready.
     */
    override fun initLayout(): View {
        binding = ManageFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    /**
     * Sets up the top bar, the WebView bridge and the loading state. It fetches data only when a
     * token exists; otherwise onResume switches to the login prompt.
     */
    private fun initView() {
        // Pads the navigation bar by the status bar height so the bar's contents sit below the
        // system icons.
        StatusBarUtil.setPadding(requireActivity(), binding.topView.topNavBar)
        // decodeString may return null. String?.toBoolean() gives true only for the text "true" in
        // any letter case, so a missing key keeps the default colours.
        if (MkvConfig.appBjStatus.decodeString("isRead").toBoolean()) {
            binding.topView.topNavBar.setBackgroundColor(
                Color.parseColor(
                    MkvConfig.appColor.decodeString("checkedColor").toString()
                )
            )
            binding.topView.searchEd.setBackgroundResource(R.drawable.search_btn_bj_red)
        }
        // The WebView settings and its client are installed before the bridge object is added, so
        // the page can reach "ytBridge" from its first load.
        WebViewConfig.setSettings(binding.webView)
        binding.webView.webViewClient = ManageFmWebViewClient()
        // Injects UserMessage wrapping this fragment under the JavaScript name "ytBridge". Calls
        // made from the page reach invoke through that object.
        binding.webView.addJavascriptInterface(UserMessage(this), "ytBridge")
        binding.webView.canGoBack()
        binding.webView.canGoForward()
        binding.webView.goForward()

        // The loading view is shown even when the user is logged out; onResume hides it again in
        // that case.
        showPageLoading()
        // Calling toString() on a null result yields the text "null". A missing token and a stored
        // "null" therefore both skip the fetch.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            getManageData()
        }
        // Posted so that it runs after layout, when the host activity's bottom_bar_rv has a
        // measured height. The bottom padding is half that height; for example, a 120 px bar gives
        // 60 px, so the last section is not hidden behind the bar.
        binding.allView.post {
            binding.allView.setPadding(
                0, 0, 0, requireActivity().findViewById<RecyclerView>(R.id.bottom_bar_rv).height / 2
            )
        }
        // Takes the LocationManager from the activity's system services. Every later location call
        // uses this field.
        mLocationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Makes the loading view visible, then waits for its layout pass before starting
     * animateLoadingView in lifecycleScope. The animation coroutine is therefore cancelled when
     * the fragment's lifecycle ends.
     */
    private fun showPageLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.post {
            lifecycleScope.launch {
                animateLoadingView()
            }
        }
    }

    /**
     * Fills the weather button from the cached "weather" row only; it makes no network call. With
     * no row, or a row whose data is null, the button keeps its layout defaults.
     */
    private fun initData() {
        // The local val shadows the DAO field, which is why the DAO is reached through
        // this.localData.
        val localData = this.localData.getLocalData("weather")
        val data = localData?.data
        if (data != null) {
            val weatherBean = mGson.fromJson(data, WeatherBean::class.java)
            // Both the ListUtils check and the null check must pass before any view is touched,
            // because fromJson can return null.
            if (!ListUtils.isEmpty(weatherBean) && weatherBean != null) {
                // The temperature is appended with the degree sign as given. For example, a temp
                // of "23" shows as "23℃".
                binding.topView.weatherBtn.text = weatherBean.temp + "℃"
                // Seven weatherType strings select a left drawable. Any other value, including
                // null, leaves the button with whatever drawable it already had.
                when (weatherBean.weatherType) {
                    "sunny" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon1,
                            0,
                            0,
                            0
                        )
                    }

                    "overcast" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon2,
                            0,
                            0,
                            0
                        )
                    }

                    "cloudy" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon3,
                            0,
                            0,
                            0
                        )
                    }

                    "rain" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon5,
                            0,
                            0,
                            0
                        )
                    }

                    "thunder" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon6,
                            0,
                            0,
                            0
                        )
                    }

                    "snow" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon8,
                            0,
                            0,
                            0
                        )
                    }

                    "wind" -> {
                        binding.topView.weatherBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.weather_icon17,
                            0,
                            0,
                            0
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs on every resume, so logging out elsewhere switches this tab to the login prompt as soon
     * as it is shown again.
     */
    override fun onResume() {
        super.onResume()
        // Uses the same "null" text test as initView, so the two methods agree on what counts as
        // logged out.
        if (MkvConfig.loginMsg.decodeString("token").toString() == "null") {
            binding.loadingView.visibility = View.GONE
            binding.refreshData.visibility = View.GONE
            binding.webViewLayout.visibility = View.GONE
            binding.notDataView.visibility = View.VISIBLE
            // This exact text is the marker the switchBtn click listener compares against, to
            // choose between opening login and opening address switching.
            binding.switchBtn.text = "请登录"
        }
    }

    /**
     * Wires user input and bus events. The three LiveEventBus observers are sticky, so a value
     * posted before this fragment existed is delivered as soon as it observes.
     */
    private fun initListener() {
        // Consumes the back key only on ACTION_DOWN and only when the WebView has history.
        // Returning false in every other case lets the activity handle back as usual.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {//当webview不是处于第一页面时，返回上一个页面
                    binding.webView.goBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        // Only pull-to-refresh is active. Each refresh resets page and reloads the currently
        // selected village.
        binding.refreshData.setEnableLoadMore(false)
        binding.refreshData.setOnRefreshListener {
            page = 1
            getManageData(selectVillageId)
        }
        // The search field only opens SearchActivity. It is never used for typing on this screen.
        binding.topView.searchEd.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        // context can be null when the fragment is detached, so the menu opens only while it is
        // attached.
        binding.topView.popupWindowBtn.setOnClickListener {
            context?.let { it1 ->
                HomeTopPopupWindow.menuPopup(
                    fm = this, it1, popupWindow, binding.topView.popupWindowBtn
                )
            }
        }
        // Opens the weather page in AppletActivity. The URL is MkvConfig.weatherHost followed by a
        // fixed path.
        binding.topView.weatherBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("url", MkvConfig.weatherHost + "/zyfw/longyouwea/index.html")
            intent.putExtra("title", "天气预报")
            intent.setClass(requireActivity(), AppletActivity::class.java)
            startActivity(intent)
        }
        // Compares against the "请登录" text set in onResume. Any other label, for example the switch
        // text from the layout, opens UpdateAddressActivity.
        binding.switchBtn.setOnClickListener {
            if (binding.switchBtn.text.toString().trim() == "请登录") {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), UpdateAddressActivity::class.java))
            }
        }
        // Reloads when true is received, then posts false. Because the event is sticky, leaving
        // true in place would make every later observer, such as a recreated fragment, reload
        // again.
        LiveEventBus.get("switchVillages", Boolean::class.java).observeSticky(this, Observer {
            if (it) {
                showPageLoading()
                getManageData()
                // Posting false also triggers this observer, which ignores it because of the if
                // above.
                LiveEventBus.get<Boolean>("switchVillages").post(false)
            }
        })

        // Stores the bound village id, then posts true to "switchVillages". The reload itself runs
        // in that observer, which calls getManageData without an argument, so the default
        // villageId is sent.
        LiveEventBus.get("bindingVillagesId", String::class.java).observeSticky(this) {
            selectVillageId = it
            // Chaining through "switchVillages" means both events share one reload path and one
            // reset.
            LiveEventBus.get<Boolean>("switchVillages").post(true)
        }
        // Handles an explicit village choice. The reload uses it.villageId directly, and the id is
        // kept so a later pull-to-refresh asks for the same village.
        LiveEventBus.get("switchVillagesId", ManageSelectEventBean::class.java).observeSticky(this) {
            if (it.isSelect) {
                showPageLoading()
                getManageData(it.villageId)
                selectVillageId = it.villageId
                // Posts an unselected event to clear the sticky value, so re-observing does not
                // reload this village again.
                LiveEventBus.get<ManageSelectEventBean>("switchVillagesId").post(ManageSelectEventBean(false, ""))
            }
        }
    }

    /**
     * Requests management data for villageId, or with the default argument when none is given. The
     * four handler objects receive the outcome; success and completion are given this fragment.
     */
    private fun getManageData(villageId: String = "") {
        launchAndCollect({ mViewModel.getManageData(villageId) }, {
            onSuccess = ManageDataHandler(this@ManageFm)
            onFailed = ManageDataErrorIgnored
            onDataEmpty = ManageDataMessageIgnored
            onComplete = ManageDataFinished(this@ManageFm)
        })
    }

    /**
     * Public entry that turns a ManageBean into native sections. It hides the WebView layout,
     * shows the refresh layout, and appends children to allView in a fixed order: header, project
     * groups, services, then plates. It does not remove existing children.
     */
    fun setManageView(manageBean: ManageBean) {
        binding.webViewLayout.visibility = View.GONE
        binding.refreshData.visibility = View.VISIBLE
        // A non-empty banner selects the 180 dp banner header with white text. Otherwise the
        // compact header is used, with 18 dp top margin, 16 dp side margins and text_color. Both
        // variants set thisVillageName and wire the same switch button.
        if (!ListUtils.isEmpty(manageBean.basic_info.banner)) {
            thisVillageName = manageBean.basic_info.village_name
            //城市+背景图
            val headView = layoutInflater.inflate(R.layout.manage_banner_and_village_msg_view, null)
            // The banner header has a fixed height of 180 dp, converted to pixels by
            // DisplayUtils.dip2px, so the banner image fills a known area.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(180f)
            )
            headView.layoutParams = layoutParams
            val headImg = headView.findViewById<CircleImageView>(R.id.manage_banner_user_img)
            GlideUtils.loadUserHeadImg(
                requireActivity(), manageBean.basic_info.logo.toString(), headImg
            )
            val address = headView.findViewById<TextView>(R.id.manage_banner_user_address)
            address.text = manageBean.basic_info.village_name
            address.setTextColor(ColorUtils.getColor(R.color.white))
            val isFuture = headView.findViewById<TextView>(R.id.is_future)
            if (manageBean.basic_info.is_future) {
                isFuture.visibility = View.VISIBLE
            } else {
                isFuture.visibility = View.GONE
            }
            val switchViewBtn = headView.findViewById<ConstraintLayout>(R.id.switch_view_btn)
            // Reads thisVillageName when tapped, not when built, so the extra always carries the
            // latest village name.
            switchViewBtn.setOnClickListener {
                LogUtils.e("---------------------_" + thisVillageName)
                val intent = Intent()
                intent.putExtra("addressName", thisVillageName)
                intent.setClass(requireActivity(), UpdateAddressActivity::class.java)
                startActivity(intent)
            }

            val banner = headView.findViewById<ImageView>(R.id.manage_banner_img)
            GlideUtils.loadImg(
                requireActivity(), manageBean.basic_info.banner.toString(), banner
            )
            // The banner header is added to allView before any other section, so it appears first.
            binding.allView.addView(headView)
        } else {
            thisVillageName = manageBean.basic_info.village_name
            //城市信息
            val headView2 = layoutInflater.inflate(R.layout.manage_village_msg_view, null)
            // The compact header wraps its content height and is inset from the edges, unlike the
            // full-width banner variant.
            val layoutParams2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams2.topMargin = DisplayUtils.dip2px(18f)
            layoutParams2.leftMargin = DisplayUtils.dip2px(16f)
            layoutParams2.rightMargin = DisplayUtils.dip2px(16f)
            headView2.layoutParams = layoutParams2
            val headImg = headView2.findViewById<CircleImageView>(R.id.manage_banner_user_img)
            GlideUtils.loadUserHeadImg(
                requireActivity(), manageBean.basic_info.logo.toString(), headImg
            )
            val address = headView2.findViewById<TextView>(R.id.manage_banner_user_address)
            address.text = manageBean.basic_info.village_name
            // Dark text is used here because this header has no banner image behind it.
            address.setTextColor(ColorUtils.getColor(R.color.text_color))
            val isFuture = headView2.findViewById<TextView>(R.id.is_future)
            if (manageBean.basic_info.is_future) {
                isFuture.visibility = View.VISIBLE
            } else {
                isFuture.visibility = View.GONE
            }
            val switchViewBtn = headView2.findViewById<ConstraintLayout>(R.id.switch_view_btn)
            switchViewBtn.setOnClickListener {
                val intent = Intent()
                intent.putExtra("addressName", thisVillageName)
                intent.setClass(requireActivity(), UpdateAddressActivity::class.java)
                startActivity(intent)
            }

            binding.allView.addView(headView2)
        }
        // Each project group gets its own titled block with a four-column grid.
        if (manageBean.projects.isNotEmpty()) {
            for (projects in manageBean.projects) {
                val manageProjectsItemView =
                    layoutInflater.inflate(R.layout.manage_projects_item_view, null)
                val manageProjectsLp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                manageProjectsItemView.layoutParams = manageProjectsLp
                val title = manageProjectsItemView.findViewById<TextView>(R.id.title)
                title.typeface = Typeface.createFromAsset(
                    requireActivity().assets, "fonts/FontSemiBold.otf"
                )
                title.text = projects.name
                // The click lambda below captures this loop's projects, so a tapped position
                // indexes only this group's list.
                mMiddleAdapter = ManageMiddleAdapter(projects.projects as MutableList<ProjectItem>)
                val manageMiddleRv = manageProjectsItemView.findViewById<RecyclerView>(R.id.manage_middle_rv)
                // Four columns. For example, a group of 6 items lays out as rows of 4 and 2.
                manageMiddleRv.layoutManager = GridLayoutManager(requireActivity(), 4)
                manageMiddleRv.adapter = mMiddleAdapter
                // Sends a burying-point event with the tapped project's name and id, then opens
                // its url in AppletActivity titled with the project name.
                mMiddleAdapter.setOnItemClickListener { _, _, position ->
                    GsManagerUtils.buryingPoint(
                        eventId = "30001",
                        name = "点击服务",
                        pageType = "服务",
                        eventObjectType = projects.projects[position].project_name,
                        selfObjectId = projects.projects[position].project_id,
                    )
                    val intent = Intent()
                    intent.putExtra("url", projects.projects[position].url)
                    intent.putExtra("title", projects.projects[position].project_name)
                    intent.setClass(requireActivity(), AppletActivity::class.java)
                    startActivity(intent)
                }
                // Project blocks are added even when a group's list is empty; only the whole
                // projects list is checked.
                binding.allView.addView(manageProjectsItemView)
            }
        }
        // Services appear as one block: a two-column grid with 10 dp spacing from
        // SpaceItemDecoration.
        if (manageBean.serves.isNotEmpty()) {
            val serves = manageBean.serves
            val manageServiceView = layoutInflater.inflate(R.layout.manage_service_view, null)
            val manageServiceViewLp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            manageServiceViewLp.leftMargin = DisplayUtils.dip2px(16f)
            manageServiceViewLp.rightMargin = DisplayUtils.dip2px(16f)
            manageServiceView.layoutParams = manageServiceViewLp
            val manageServiceRv = manageServiceView.findViewById<RecyclerView>(R.id.manage_service_rv)
            val manageServiceAdapter = ManageServiceAdapter(serves as MutableList<Serve>)
            manageServiceRv.layoutManager = GridLayoutManager(context, 2)
            val itemDecoration = SpaceItemDecoration(DisplayUtils.dip2px(10f), 2)
            manageServiceRv.addItemDecoration(itemDecoration)
            manageServiceRv.adapter = manageServiceAdapter
            // Service taps pass only the url to AppletActivity; no title extra is set, unlike
            // project taps.
            manageServiceAdapter.setOnItemClickListener { adapter, view, position ->
                LogUtils.e("---------" + manageBean.serves[position].title)
                val intent = Intent()
                intent.putExtra("url", manageBean.serves[position].url)
                intent.setClass(requireActivity(), AppletActivity::class.java)
                startActivity(intent)
            }
            binding.allView.addView(manageServiceView)
        }
        // Only the first plate sets moreId, size and the channel fields. All plates are then built
        // in list order.
        if (manageBean.plates.isNotEmpty()) {
            moreId = manageBean.plates[0].id
            size = manageBean.plates[0].label_rows
            ChannelClassId = manageBean.plates[0].id
            ChannelClassName = manageBean.plates[0].name
            for (plateData in manageBean.plates) {
                // Only "label" and "activity" plate types produce views. Any other type, or a
                // layout type not listed in a when below, adds nothing.
                if (plateData.plate_type == "label") {
                    // Every label layout inflates plate_rv_view with 4 dp top and 16 dp side
                    // margins. They differ in adapter and layout manager: two-column grids for
                    // "label_top_img" and "label-top-img_time", vertical lists with
                    // RecyclerViewItemDecoration for the others.
                    when (plateData.plate_layout_type) {
                        //仅图片
                        "label_top_img" -> {
                            // For "label_top_img" the plate title is shown in the semibold asset
                            // font unless is_show_name is 0. In that case the title and its style
                            // marker are both hidden.
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            // Only 0 hides the name; any other value shows it.
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            // Two-column grid with 10 dp spacing, the same decoration the services
                            // grid uses.
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            topTwoImgAdapter = NewsTopTwoImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            topTwoRv.layoutManager = GridLayoutManager(context, 2)
                            val itemDecoration = SpaceItemDecoration(DisplayUtils.dip2px(10f), 2)
                            topTwoRv.addItemDecoration(itemDecoration)
                            topTwoRv.adapter = topTwoImgAdapter
                            // Records a burying point through maiDian, opens the article in
                            // NewsDetailsActivity with the shared channel id and name, then marks
                            // the item viewed.
                            topTwoImgAdapter?.setOnItemClickListener { _, view, position ->
                                maiDian(plateData.plate_data[position])
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                // The isBury extra is added only when ListUtils.isEmpty does not
                                // report it empty. Otherwise NewsDetailsActivity receives no such
                                // extra.
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                // Setting is_viewed on the bean keeps the read state in the data
                                // the adapter holds.
                                plateData.plate_data[position].is_viewed = true
                                // Recolours the tapped row's title at once, so it looks read
                                // without rebinding the list.
                                val topItemTitle = view.findViewById<TextView>(R.id.top_item_title)
                                topItemTitle.setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            // The more button is made visible only when is_more is 1. Its listener
                            // is attached either way.
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            // goMorePage passes the plate's own id and village, so the list it
                            // opens is tied to this plate rather than to the first one.
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            // The block is added only when the plate has items. The adapter and
                            // listeners above are still created for an empty plate.
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }

                        //标题（左）图片（右）
                        "label_left_img" -> {
                            // "label_left_img" uses the same frame as the top-image plate but a
                            // vertical list. Its title view is found through left_item_title.
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            // Vertical list: LinearLayoutManager with the shared divider from
                            // RecyclerViewItemDecoration.
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            leftImgAdapter = NewsLeftImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            // context is null only when detached. In that case no decoration is
                            // added, and the list still gets its layout manager.
                            topTwoRv.layoutManager = LinearLayoutManager(context)
                            val itemDecoration = context?.let { it1 ->
                                RecyclerViewItemDecoration.setItemDecoration(
                                    it1
                                )
                            }
                            itemDecoration?.let { it1 ->
                                topTwoRv.addItemDecoration(
                                    it1
                                )
                            }
                            topTwoRv.adapter = leftImgAdapter
                            leftImgAdapter?.setOnItemClickListener { _, view, position ->
                                maiDian(plateData.plate_data[position])
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                plateData.plate_data[position].is_viewed = true
                                val leftItemTitle = view.findViewById<TextView>(R.id.left_item_title)
                                leftItemTitle.setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }

                        //图片（左）标题（右）
                        "label_right_img" -> {
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            // "label_right_img" uses NewsRightImgAdapter. Tapped rows still look
                            // up left_item_title to recolour the title.
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            rightImgAdapter = NewsRightImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            topTwoRv.layoutManager = LinearLayoutManager(context)
                            val itemDecoration = context?.let { it1 ->
                                RecyclerViewItemDecoration.setItemDecoration(
                                    it1
                                )
                            }
                            itemDecoration?.let { it1 ->
                                topTwoRv.addItemDecoration(
                                    it1
                                )
                            }
                            topTwoRv.adapter = rightImgAdapter
                            rightImgAdapter?.setOnItemClickListener { _, view, position ->
                                maiDian(plateData.plate_data[position])
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                plateData.plate_data[position].is_viewed = true
                                // This id must exist in the item layout of NewsRightImgAdapter.
                                // findViewById returns null otherwise, and setTextColor would then
                                // throw.
                                val leftItemTitle = view.findViewById<TextView>(R.id.left_item_title)
                                leftItemTitle.setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }

                        "label_bottom_3img" -> {
                            // "label_bottom_3img" uses a vertical list with
                            // NewsBottomThreeImgAdapter. Tapped rows recolour the view with id
                            // title.
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            bottomThreeImgAdapter = NewsBottomThreeImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            // Same divider as the other vertical plates, so the plate lists look
                            // the same on screen.
                            topTwoRv.layoutManager = LinearLayoutManager(context)
                            val itemDecoration = context?.let { it1 ->
                                RecyclerViewItemDecoration.setItemDecoration(
                                    it1
                                )
                            }
                            itemDecoration?.let { it1 ->
                                topTwoRv.addItemDecoration(
                                    it1
                                )
                            }
                            topTwoRv.adapter = bottomThreeImgAdapter
                            bottomThreeImgAdapter?.setOnItemClickListener { _, view, position ->
                                maiDian(plateData.plate_data[position])
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                plateData.plate_data[position].is_viewed = true
                                // Unlike the top and left variants, this layout's item title is
                                // found under R.id.title.
                                val leftItemTitle = view.findViewById<TextView>(R.id.title)
                                leftItemTitle.setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }

                        "label-top-img_time" -> {
                            // The key "label-top-img_time" uses hyphens where the other keys use
                            // underscores. Only an exact match from the server selects this
                            // branch.
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            topTwoTimeImgInAdapter = NewsTopTwoTimeImgInAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            // Two-column grid, the same as "label_top_img", but with
                            // NewsTopTwoTimeImgInAdapter.
                            topTwoRv.layoutManager = GridLayoutManager(context, 2)
                            val itemDecoration = SpaceItemDecoration(DisplayUtils.dip2px(10f), 2)
                            topTwoRv.addItemDecoration(itemDecoration)
                            topTwoRv.adapter = topTwoTimeImgInAdapter
                            topTwoTimeImgInAdapter?.setOnItemClickListener { _, view, position ->
                                maiDian(plateData.plate_data[position])
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                plateData.plate_data[position].is_viewed = true
                                view.findViewById<TextView>(R.id.top_item_title).setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }

                        "label_down_img" -> {
                            // "label_down_img" uses a vertical list with NewsDownBigImgAdapter.
                            val topTwoView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val topTwoViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            topTwoViewLp.topMargin = DisplayUtils.dip2px(4)
                            topTwoViewLp.leftMargin = DisplayUtils.dip2px(16)
                            topTwoViewLp.rightMargin = DisplayUtils.dip2px(16)
                            topTwoView.layoutParams = topTwoViewLp

                            val plateTip = topTwoView.findViewById<TextView>(R.id.plate_tip)
                            val plateTipStyle = topTwoView.findViewById<TextView>(R.id.plate_tip_style)
                            if (plateData.is_show_name == 0) {
                                plateTip.visibility = View.GONE
                                plateTipStyle.visibility = View.GONE
                            } else {
                                setTextFontsType(plateTip)
                                plateTip.text = plateData.name
                            }
                            val topTwoRv = topTwoView.findViewById<RecyclerView>(R.id.plate_rv)
                            downBigImgAdapter = NewsDownBigImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, plateData.label_is_show_date
                            )
                            topTwoRv.layoutManager = LinearLayoutManager(context)
                            val itemDecoration = context?.let { it1 ->
                                RecyclerViewItemDecoration.setItemDecoration(
                                    it1
                                )
                            }
                            itemDecoration?.let { it1 ->
                                topTwoRv.addItemDecoration(
                                    it1
                                )
                            }
                            topTwoRv.adapter = downBigImgAdapter
                            // This click handler opens the article without calling maiDian, so
                            // taps in this layout send no "20002" event.
                            downBigImgAdapter?.setOnItemClickListener { _, view, position ->
                                val intent = Intent()
                                intent.putExtra("id", plateData.plate_data[position].id.toString())
                                intent.putExtra("title", "文章详情")
                                intent.putExtra("type", "article")
                                intent.putExtra("ChannelClassId", ChannelClassId)
                                intent.putExtra("ChannelClassName", ChannelClassName)
                                if (!ListUtils.isEmpty(plateData.plate_data[position].is_bury)) {
                                    intent.putExtra("isBury", plateData.plate_data[position].is_bury)
                                }
                                intent.setClass(requireContext(), NewsDetailsActivity::class.java)
                                startActivity(intent)
                                plateData.plate_data[position].is_viewed = true
                                view.findViewById<TextView>(R.id.title).setTextColor(
                                    ColorUtils.getColor(
                                        R.color.content_color
                                    )
                                )
                            }
                            val homeMoreBtn = topTwoView.findViewById<TextView>(R.id.home_more_btn)
                            if (plateData.is_more == 1) {
                                homeMoreBtn.visibility = View.VISIBLE
                            }
                            homeMoreBtn.setOnClickListener {
                                goMorePage(
                                    plateData.id,
                                    plateData.name,
                                    plateData.plate_type,
                                    plateData.plate_layout_type,
                                    plateData.label_is_show_date,
                                    plateData.village_id
                                )
                            }
                            if (!ListUtils.isEmpty(plateData.plate_data)) {
                                binding.allView.addView(topTwoView)
                            }
                        }
                    }
                } else if (plateData.plate_type == "activity") {
                    // The only activity layout handled is "activity_mid_img". It has side margins
                    // but no top margin, and it has no more button.
                    when (plateData.plate_layout_type) {
                        "activity_mid_img" -> {
                            // Unlike label plates, this view is always added, even when plate_data
                            // is empty.
                            val highView = layoutInflater.inflate(R.layout.plate_rv_view, null)
                            val highViewLp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            highViewLp.leftMargin = DisplayUtils.dip2px(16f)
                            highViewLp.rightMargin = DisplayUtils.dip2px(16f)
                            highView.layoutParams = highViewLp
                            val plateTitle = highView.findViewById<TextView>(R.id.plate_tip)
                            // Only the title view is hidden here; plate_tip_style is left as the
                            // layout defines it.
                            if (plateData.is_show_name == 0) {
                                plateTitle.visibility = View.GONE
                            } else {
                                plateTitle.typeface = Typeface.createFromAsset(
                                    requireActivity().assets, "fonts/FontSemiBold.otf"
                                )
                                plateTitle.text = plateData.name
                            }
                            val highViewRv = highView.findViewById<RecyclerView>(R.id.plate_rv)
                            // The adapter gets the constant 1 as its second argument, whereas
                            // label plates pass label_is_show_date.
                            val plateAdapter = ActivityMidImgAdapter(
                                plateData.plate_data as MutableList<PlateData>, 1
                            )
                            highViewRv.layoutManager = LinearLayoutManager(context)
                            val itemDecoration = context?.let { it1 ->
                                RecyclerViewItemDecoration.setItemDecoration(
                                    it1
                                )
                            }
                            itemDecoration?.let { it1 ->
                                highViewRv.addItemDecoration(
                                    it1
                                )
                            }
                            highViewRv.adapter = plateAdapter
                            // Opens an activity detail page. The id extra is the raw id without
                            // toString, so its extra type follows the bean's field type.
                            plateAdapter.setOnItemClickListener { _, _, position ->
                                val intent = Intent()
                                // The label plates above convert the id to String; this branch
                                // does not.
                                intent.putExtra("id", plateData.plate_data[position].id)
                                intent.putExtra("title", "活动详情")
                                intent.putExtra("type", "activity")
                                context?.let {
                                    intent.setClass(
                                        it, NewsDetailsActivity::class.java
                                    )
                                }
                                startActivity(intent)
                            }
                            // Added unconditionally, right after any label plates that came before
                            // it in the list.
                            binding.allView.addView(highView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles results from activities started with startActivityForResult. Only RESULT_OK with
     * non-null data is processed; cancelled or empty results are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result from the app-settings screen normally comes back without RESULT_OK, so it
        // usually stops here.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Code 1001 belongs to the bridge "scan" request. The result is wrapped as
            // AppLetScanBean(200, "成功", text) and handed to the page's stored scanCallback.
            if (requestCode == 1001) {
                val result = CameraScan.parseScanResult(data)
                LogUtils.e("-----------扫一扫返回结果" + result)
                // result.toString() turns a null scan result into the text "null", so the page
                // still gets a reply.
                val json = mGson.toJson(AppLetScanBean(200, "成功", result.toString()))
                // For example, with scanCallback "onScan" the WebView loads
                // "javascript:onScan({...})".
                val fun2 = "$scanCallback($json)"
                binding.webView.loadUrl("javascript:$fun2")
            } else if (requestCode == 20020) {
                LogUtils.e("-----------------------_扫一扫选择照片回传:" + data.getStringExtra("dataFromReceive"))
                if (data.getStringExtra("dataFromReceive") != null) {
                    qrcodeMessage(data.getStringExtra("dataFromReceive").toString())
                } else {
                    // A scan that yields no text shows a toast instead of calling the server.
                    val result = CameraScan.parseScanResult(data)
                    if (result != null) {
                        qrcodeMessage(result)
                    } else {
                        ToastUtils.showLongToast("没有做到扫码信息")
                    }
                }
            } else {
                // Any other code with an OK result is treated as a scan whose text is a URL, and
                // that URL opens in AppletActivity.
                val result = CameraScan.parseScanResult(data)
                LogUtils.e("--------$result")
                val intent = Intent()
                intent.putExtra("url", result)
                context?.let { intent.setClass(it, AppletActivity::class.java) }
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the scanned text to the view model. QrcodeUrlOpener receives this fragment for the
     * success case.
     */
    private fun qrcodeMessage(url: String) {
        launchAndCollect({ mViewModel.qrcodeMessage(url) }, {
            onSuccess = QrcodeUrlOpener(this@ManageFm)
            onFailed = QrcodeFailureToast
            onDataEmpty = QrcodeEmptyHandler
            onComplete = QrcodeCompleteHandler
        })
    }

    /**
     * Reports an article click only when the item's is_bury flag is true. The channel fields come
     * from the first plate.
     */
    private fun maiDian(data: PlateData) {
        // Items with is_bury false produce no event, though their click still opens the article.
        if (data.is_bury) {
            GsManagerUtils.buryingPoint(
                eventId = "20002",
                name = "新闻列表点击",
                pageType = "媒体",
                selfObjectId = data.id.toString(),
                eventChannelClassId = ChannelClassId,
                eventChannelClassName = ChannelClassName,
                eventObjectName = data.title.toString(),
                eventObjectType = "C01"
            )
        }
    }

    /**
     * Loads the semibold font from assets each time it is called. Each plate title therefore gets
     * its own Typeface instance.
     */
    private fun setTextFontsType(typeTitle: TextView) {
        typeTitle.typeface = Typeface.createFromAsset(
            requireActivity().assets, "fonts/FontSemiBold.otf"
        )
    }

    /**
     * Opens HomeMoreActivity for one plate. The nullable arguments are turned into text, so a null
     * title arrives as "null".
     */
    private fun goMorePage(
        pageId: String?,
        title: String?,
        plateType: String?,
        plateLayoutType: String?,
        isShowTime: Int = 0,
        villageId: String?,
    ) {
        val intent = Intent()
        // toString() on a null pageId gives "null", so the extra is never missing. The receiving
        // screen has to treat "null" as absent.
        intent.putExtra("pageId", pageId.toString())
        intent.putExtra("title", title.toString())
        intent.putExtra("type", plateType.toString())
        intent.putExtra("layoutType", plateLayoutType.toString())
        intent.putExtra("isShowTime", isShowTime)
        // The fixed "manage" pageType tells HomeMoreActivity the request comes from this screen.
        // villageId is passed as a possibly null String.
        intent.putExtra("pageType", "manage")
        intent.putExtra("villageId", villageId)
        intent.setClass(requireActivity(), HomeMoreActivity::class.java)
        startActivity(intent)
    }

    /**
     * Dispatches one bridge request. The argument is the whole JSON message, which Gson reads into
     * AppLetUserInfo. The reply, if any, is sent by loading "javascript:callback(json)", using the
     * callback named in the message.
     */
    override fun invoke(methodName: String) {
        // Only the village page's own host is answered; a site navigated to from it gets no
        // token, user or area.
        if (!Uri.parse(binding.webView.url ?: "").host.equals(Uri.parse(webViewUrl).host, true)) return
        LogUtils.e("-------JS参数:----$methodName")
        // A malformed message makes fromJson throw, and nothing below runs.
        val mAppLetUserInfo = mGson.fromJson(methodName, AppLetUserInfo::class.java)
        // Both fields are stored before the dispatch, so later asynchronous replies read the
        // values of this request unless another request arrives first.
        isClickType = mAppLetUserInfo.methodName
        clickCallback = mAppLetUserInfo.callback
        // Unknown methodName values fall through the when and get no reply.
        when (mAppLetUserInfo.methodName) {
            //登录
            "login" -> {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }

            //获取返回值
            "getUserInfo" -> {
                getUserMessage(clickCallback)
            }

            "jump" -> {
                // The type is converted through its text to Double and then Int, so 4, "4" and 4.0
                // all select case 4. Text that is not a number throws NumberFormatException.
                when (mAppLetUserInfo.type.toString().toDouble().toInt()) {
                    //首页地址切换
                    4 -> {
                        val intent = Intent()
                        intent.putExtra("addressName", thisVillageName)
                        intent.setClass(
                            requireActivity(), UpdateAddressActivity::class.java
                        )
                        startActivity(intent)
                    }
                    //文章详情
                    6 -> {
                        val intent2 = Intent()
                        // The id is passed as Serializable exactly as parsed, not converted to
                        // String as it is in "jumpPage".
                        intent2.putExtra("id", mAppLetUserInfo.id as Serializable?)
                        intent2.putExtra("title", "文章详情")
                        intent2.putExtra("type", "article")
                        intent2.setClass(
                            requireActivity(), NewsDetailsActivity::class.java
                        )
                        startActivity(intent2)
                    }
                    //新原生页面
                    -6 -> {
                        val intent = Intent()
                        intent.putExtra("url", mAppLetUserInfo.url)
                        intent.setClass(requireActivity(), NewAppletActivity::class.java)
                        startActivity(intent)
                    }
                    // Like -6 this opens NewAppletActivity, and it also passes the title and the
                    // colour as "titleColor".
                    87 -> {
                        val mIntent = Intent()
                        mIntent.putExtra("url", mAppLetUserInfo.url)
                        mIntent.putExtra("title", mAppLetUserInfo.title)
                        mIntent.putExtra("titleColor", mAppLetUserInfo.color)
                        mIntent.setClass(
                            requireActivity(), NewAppletActivity::class.java
                        )
                        startActivity(mIntent)
                    }
                    else -> {}
                }
            }

            //更多地址
            "getAreaInfo" -> {
                getUserArea(clickCallback)
            }

            //灰色置灰
            "getGrayPlacement" -> {
                // Built inside lifecycleScope.launch, which runs on the main dispatcher. The reply
                // is {"code":200,"isGrey":...}, where isGrey is true only if the stored text is
                // "true".
                lifecycleScope.launch {
                    val jsonObject = JSONObject().apply {
                        put("code", 200)
                        put("isGrey", MkvConfig.appBjStatus.decodeString("isGrey").toBoolean())
                    }
                    val fun2 = "$clickCallback($jsonObject)"
                    binding.webView.loadUrl("javascript:$fun2")
                }
            }

            //跳转页面
            "jumpPage" -> {
                // Forwards article metadata from the page to NewsDetailsActivity. The id and type
                // are sent as text, so a null becomes "null".
                val intent2 = Intent()
                intent2.putExtra("id", mAppLetUserInfo.id.toString())
                intent2.putExtra("title", mAppLetUserInfo.title)
                intent2.putExtra("type", mAppLetUserInfo.type.toString())
                intent2.putExtra("comments", mAppLetUserInfo.comments)
                intent2.putExtra("likes", mAppLetUserInfo.likes)
                intent2.putExtra("isLikes", mAppLetUserInfo.isLikes)
                intent2.putExtra("isCollect", mAppLetUserInfo.isCollect)
                // Channel extras are added only when present. A missing channel therefore leaves
                // the extra absent rather than sending "null".
                if (!ListUtils.isEmpty(mAppLetUserInfo.ChannelClassId)) {
                    intent2.putExtra("ChannelClassId", mAppLetUserInfo.ChannelClassId.toString())
                }
                if (!ListUtils.isEmpty(mAppLetUserInfo.ChannelClassName)) {
                    intent2.putExtra("ChannelClassName", mAppLetUserInfo.ChannelClassName.toString())
                }
                intent2.setClass(
                    requireActivity(), NewsDetailsActivity::class.java
                )
                startActivity(intent2)
            }

            //获取用户Token
            "getUserToken" -> {
                // reportLoginToken runs inside lifecycleScope with the parsed request, and so it
                // stops if the fragment's lifecycle ends.
                lifecycleScope.launch {
                    reportLoginToken(mAppLetUserInfo)
                }
            }

            //获取用户信息
            "getSmUserInfo" -> {
                getApiJsSdkMsg(clickCallback)
            }

            //扫一扫
            "scan" -> {
                // The scan callback is kept apart from clickCallback so onActivityResult can
                // answer it after QRCodeActivity returns.
                scanCallback = mAppLetUserInfo.callback
                startActivityForResult(
                    Intent(requireActivity(), QRCodeActivity::class.java), 1001
                )
            }

            "getFontSize" -> {
                // Maps the stored scale to a level for the page: 0.8 gives 3, 1.0 gives 3, 1.1
                // gives 4, 1.2 gives 5. Anything else, including an unset value, gives 3.
                val fontSize = MkvConfig.setFontSize.decodeFloat("fontSize")
                // Exact float equality works here only for values stored as exactly these
                // literals.
                if (fontSize == 0.8f) {
                    val json = mGson.toJson(AppLetSizeBean(3, 200))
                    val fun2 = "${mAppLetUserInfo.callback}($json)"
                    binding.webView.loadUrl("javascript:$fun2")
                } else if (fontSize == 1.0f) {
                    val json = mGson.toJson(AppLetSizeBean(3, 200))
                    val fun2 = "${mAppLetUserInfo.callback}($json)"
                    binding.webView.loadUrl("javascript:$fun2")
                } else if (fontSize == 1.1f) {
                    val json = mGson.toJson(AppLetSizeBean(4, 200))
                    val fun2 = "${mAppLetUserInfo.callback}($json)"
                    binding.webView.loadUrl("javascript:$fun2")
                } else if (fontSize == 1.2f) {
                    val json = mGson.toJson(AppLetSizeBean(5, 200))
                    val fun2 = "${mAppLetUserInfo.callback}($json)"
                    binding.webView.loadUrl("javascript:$fun2")
                } else {
                    val json = mGson.toJson(AppLetSizeBean(3, 200))
                    val fun2 = "${mAppLetUserInfo.callback}($json)"
                    LogUtils.e("----------$fun2")
                    binding.webView.loadUrl("javascript:$fun2")
                }
            }

            "geolocation" -> {
                //判断是否打开了定位
                LogUtils.e("-------" + AppLetUtil.isLocationProviderEnabled())
                // LocationManager and the dialogs are touched from the UI thread through
                // runOnUiThread.
                requireActivity().runOnUiThread {
                    // When location services are off, the page gets no reply. The user is sent to
                    // the location settings instead.
                    if (AppLetUtil.isLocationProviderEnabled()) {
                        positionCallback = mAppLetUserInfo.callback
                        getPermission(mAppLetUserInfo.callback)
                    } else {
                        AppLetUtil.openLocationServer(
                            requireActivity()
                        )
                    }
                }
            }

            "isLogin" -> {
                // reportLoginStatus is launched with the parsed request inside lifecycleScope.
                lifecycleScope.launch {
                    reportLoginStatus(mAppLetUserInfo)
                }
            }

            "auth" -> {
                startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
            }

            //小程序
            "jumpWxMiniProgram" -> {
                LogUtils.e("---------------------打开小程序")
                // isWxAppInstalled shows its own toast when it returns false, so nothing else is
                // needed here.
                if (isWxAppInstalled()) {
                    // Launches the released version of the mini program named by originId, at the
                    // given path, through the WeChat OpenSDK.
                    val wxApi = WXAPIFactory.createWXAPI(requireActivity(), MkvConfig.wxAppId)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = mAppLetUserInfo.originId
                    req.path = mAppLetUserInfo.path
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    wxApi.sendReq(req)
                }
            }
        }
    }

    /**
     * Requests the user's area. Success and the empty case each get the page callback name;
     * failures go to an object that receives neither the fragment nor the callback.
     */
    private fun getUserArea(callbackFun: String) {
        launchAndCollect({ mViewModel.getUserArea() }, {
            onSuccess = UserAreaSuccess(this@ManageFm, callbackFun)
            onFailed = UserAreaErrorIgnored
            onDataEmpty = UserAreaError(this@ManageFm, callbackFun)
        })
    }

    /**
     * Same pattern as getUserArea for the JS-SDK user message. The empty-data handler is set
     * through setOnDataEmpty instead of property assignment.
     */
    private fun getUserMessage(callbackFun: String) {
        launchAndCollect({ mViewModel.getUserMessageJSSDK() }, {
            onSuccess = UserMessageSuccess(this@ManageFm, callbackFun)
            onFailed = UserMessageErrorIgnored
            setOnDataEmpty(UserMessageCallback(this@ManageFm, callbackFun))
        })
    }

    /**
     * Fetches the message for "getSmUserInfo". Success and empty replies are both given the
     * callback name, and failure is handled by ApiJsSdkMsgIgnored.
     */
    private fun getApiJsSdkMsg(callbackFun: String) {
        launchAndCollect({ mViewModel.getApiJsSdkMsg() }, {
            onSuccess = ApiJsSdkMsgSuccess(this@ManageFm, callbackFun)
            onFailed = ApiJsSdkMsgIgnored
            onDataEmpty = ApiJsSdkMsgError(callbackFun, this@ManageFm)
        })
    }

    /**
     * Creates a WeChat API object and registers the app id. It shows a toast and returns false
     * when WeChat is missing.
     */
    private fun isWxAppInstalled(): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(requireActivity(), null)
        // Registration happens on every check, since a new API object is created each time.
        wxApi.registerApp(MkvConfig.wxAppId)
        val isWxAppInstalled = wxApi.isWXAppInstalled
        if (!isWxAppInstalled) {
            ToastUtils.showShortToast("请先安装微信")
        }
        return isWxAppInstalled
    }

    //没有权限就去获取
    private fun getPermission(callback: String) {
        // With fine location already granted, updates start at once and no dialog is shown.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LogUtils.e("-----------有权限")
            getGPSInfo(callback)
        } else {
            // The list holds ACCESS_FINE_LOCATION on every SDK level and is only requested after
            // the user taps "开启".
            val requestList: ArrayList<String> = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // With an empty callback, a confirm dialog explains the need for location. "开启"
            // requests the permission; "取消" records a refusal time.
            if (ListUtils.isEmpty(callback)) {
                //去提示用户耐心一些，需要用到定位权限
                val mTipDialog =
                    TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                //立即申请
                                savePositionPermission(requestList, callback)
                            } else {
                                // The refusal flag and time are what later calls test to decide
                                // whether to ask again.
                                MkvConfig.limitsMv.encode("save_position", true)
                                MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                            }
                            dialog.dismiss()
                        }
                    })
                // The dialog's buttons read "取消" and "开启", in that order.
                TipDialogManage.showDialog(
                    mTipDialog, "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                )
            } else {
                // A refusal has been recorded before. A new prompt appears only after 48 hours,
                // and it sends the user to the app's settings page because the system dialog may
                // no longer appear.
                if (MkvConfig.limitsMv.decodeBool("save_position")) {
                    val decodeLong = MkvConfig.limitsMv.decodeLong("save_position_time")
                    // 48 × 60 × 60 × 1000 = 172,800,000 ms. For example, a refusal at T is asked
                    // about again at T+50 h, but not at T+10 h.
                    if (System.currentTimeMillis() - decodeLong > 48 * 60 * 60 * 1000L) {
                        //去提示用户耐心一些，需要用到定位权限
                        val mTipDialog = TipDialog(
                            requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        // Opens this app's details page in system settings, using
                                        // a "package:" URI built from the package name.
                                        val mIntent = Intent()
                                        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        val uri =
                                            Uri.fromParts("package", requireActivity().packageName, null)
                                        mIntent.data = uri
                                        // Request code 111112 has no branch in onActivityResult;
                                        // an OK result with data would fall to its final else.
                                        startActivityForResult(mIntent, 111112)
                                    }
                                    dialog.dismiss()
                                }
                            })
                        TipDialogManage.showDialog(
                            mTipDialog, "权限告知:需要在系统“权限”中打开“位置信息”开关，用于获取您当前地理位置", "取消", "开启"
                        )
                    } else {
                        // Within 48 hours of a refusal nothing is shown, and the page's callback
                        // gets no reply.
                        LogUtils.e("----------------拒绝权限小与48小时")
                    }
                } else {
                    //去提示用户耐心一些，需要用到定位权限
                    val mTipDialog =
                        TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    //立即申请
                                    savePositionPermission(requestList, callback)
                                } else {
                                    MkvConfig.limitsMv.encode("save_position", true)
                                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                                }
                                dialog.dismiss()
                            }
                        })
                    TipDialogManage.showDialog(
                        mTipDialog, "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                    )
                }
            }
        }
    }

    private fun getGPSInfo(callback: String) {
        // Sets the loop flag before starting, so repeated calls each begin a loop that runs while
        // the flag stays true.
        isLocation = true
        // 检查权限
        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returns with neither fine nor coarse location granted, so requestLocationUpdates
            // below is never reached without a grant.
            return
        }
        // 获取所有可用的位置提供者
        val providers: List<String> = mLocationManager.getProviders(true)
        //判断是否开启GPS设备
        //判断是否开启Network设备
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果GPS
            locationProvider = LocationManager.GPS_PROVIDER
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else {
            // Reached when neither GPS nor network is enabled. The toast is shown, and the loop
            // below still starts.
            ToastUtils.showShortToast("无法获取改设备的定位工具")
        }
        // The loop runs in lifecycleScope, so it ends when the fragment's lifecycle is destroyed
        // even if isLocation stays true.
        lifecycleScope.launch {
            // Each pass registers a new GpsLocationListener holding this fragment and the page
            // callback.
            while (isLocation) {
                val wifiConnected = isConnectedToWifi(requireActivity())
                // On Wi-Fi the network provider is chosen; otherwise GPS. This overrides the
                // provider picked before the loop.
                locationProvider = if (wifiConnected) {
                    LogUtils.e("-----------------------wifi已连接")
                    LocationManager.NETWORK_PROVIDER
                } else {
                    LogUtils.e("-----------------------wifi未连接")
                    LocationManager.GPS_PROVIDER
                }
                LogUtils.e("----------------------定位方式：" + locationProvider)
                // Asks for updates at most every 2000 ms and only after at least 8 metres of
                // movement.
                mLocationManager.requestLocationUpdates(
                    locationProvider, 2000, 8.0f, GpsLocationListener(this@ManageFm, callback)
                )
                // Waits two seconds between registrations, matching the 2000 ms minimum update
                // interval.
                delay(2000)
                // Flips between GPS and network after each wait. The next pass sets the provider
                // again from the Wi-Fi state.
                locationProvider = if (locationProvider.equals(
                        LocationManager.GPS_PROVIDER
                    )
                ) LocationManager.NETWORK_PROVIDER
                else LocationManager.GPS_PROVIDER
            }
        }
    }

    /**
     * Requests the listed permissions through PermissionX.
     */
    private fun savePositionPermission(requestList: ArrayList<String>, callback: String) {
        //去申请定位权限
        PermissionX.init(this)
            .permissions(requestList)
            .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: List<String> ->
                if (allGranted) {
                    LogUtils.e("------所有申请的权限都已通过-----")
                    // With an empty callback there is no page waiting for a position, so the page
                    // is reloaded instead.
                    if (ListUtils.isEmpty(callback)) {
                        binding.webView.reload()
                    } else {
                        getGPSInfo(callback)
                    }
                } else {
                    // Any refusal, even a partial one, records the flag and time that start the
                    // 48-hour wait in getPermission.
                    MkvConfig.limitsMv.encode("save_position", true)
                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                    LogUtils.e("---------------拒绝了权限")
                }
            }
    }

    /**
     * Returns true only when the active network uses Wi-Fi transport. No active network, or no
     * capabilities for it, gives false.
     */
    fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later use NetworkCapabilities. Older devices use the deprecated NetworkInfo
        // type check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // activeNetworkInfo is null when offline, so the method returns false.
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * Public entry that sends an info-collect request with the given code, "position" by default.
     * PostInfoResultHandler handles the whole result.
     */
    fun postInfoCollect(code: String = "position") {
        launchAndCollect({ mViewModel.postInfoCollect(code) }, PostInfoResultHandler)
    }
}
