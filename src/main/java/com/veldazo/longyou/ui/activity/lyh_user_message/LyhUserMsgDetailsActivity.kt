/*
 * Shows one user's profile: avatar, banner, name, fans, praise and post counts, intro, a follow
 * button, and a tab bar over a ViewPager with a latest-posts fragment and a video fragment. The
 * user id comes from the "lyhId" intent extra in initData and is passed to both fragments and to
 * every LyhVM request. The profile is fetched again on each onResume and on pull-to-refresh. The
 * follow button sends a follow or unfollow request depending on isFollow, then updates the local
 * fans count and the button style without refetching. The app-bar offset listener grows a top nav
 * bar and switches the status-bar mode as the header collapses.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityLyhUserMsgDetailsBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.lyh_user_message.fm.LyhNewsFm
import com.veldazo.longyou.ui.activity.lyh_user_message.fm.LyhVideoFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LyhVM
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.ViewPagerUtil
import unnamed.ToastUtils

class LyhUserMsgDetailsActivity : BaseActivity(R.layout.activity_lyh_user_msg_details) {
    lateinit var binding: ActivityLyhUserMsgDetailsBinding
    private val mViewModel: LyhVM by viewModels()
    private lateinit var mVpAdapter: BaseVpAdapter
    /**
     * Empty until initData fills it from the intent; the profile request and both follow requests
     * send it as is.
     */
    private var userId = ""
    /**
     * Local copy of the fans count, adjusted by one after each completed follow or unfollow so the
     * number updates without a refetch.
     */
    var userFens = 0
    /**
     * Chooses which request the follow button sends; set from the profile response, then flipped
     * by the follow callbacks.
     */
    var isFollow = false
    /**
     * Each title selects the fragment type in initData and labels its tab through the mediator, so
     * list order is page order.
     */
    private val tabData = listOf("最新发布", "视频")
    private var fmList = mutableListOf<Fragment>()
    override fun initLayout(): View {
        binding = ActivityLyhUserMsgDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.finisImg)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // The nav bar starts at zero height and is grown by the offset listener in initListener.
        binding.topView.baseTopNav.layoutParams.height = 0
        StatusBarUtil.darkMode(this, false)
    }

    override fun initData() {
        // The !! throws a NullPointerException if the activity was started without a "lyhId"
        // extra.
        userId = intent?.getStringExtra("lyhId")!!
        for (i in tabData.indices) {
            binding.lyhTabLayout.newTab().apply {
                text = tabData[i]
                binding.lyhTabLayout.addTab(this)
            }
            // A title matching neither branch adds no fragment, which would leave fmList shorter
            // than tabData.
            if (tabData[i].equals("最新发布")) {
                fmList.add(LyhNewsFm(userId))
            } else if (tabData[i].equals("视频")) {
                fmList.add(LyhVideoFm(userId))
            }
        }

        mVpAdapter = BaseVpAdapter(supportFragmentManager, lifecycle, fmList)
        binding.lyhVp.adapter = mVpAdapter
        ViewPagerUtil.desensitization(binding.lyhVp)

        // The tab at a given position takes its text from tabData at that position, because fmList
        // was filled in tabData order.
        TabLayoutMediator(binding.lyhTabLayout, binding.lyhVp) { tab, position ->
            tab.text = tabData[position]
        }.attach()

        TabLayoutOnLongClick.closLongToast(binding.lyhTabLayout)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the counts and follow state current after returning
        // from other screens.
        getLyhMsgDetails(userId)
    }

    override fun initListener() {
        binding.appBarScroll.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset 标题栏移动的距离的负数
            val showPercent = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
            var navHeight = binding.topView.baseTopNav.layoutParams
            navHeight.height = (showPercent * 220).toInt()
            // Above 200 (about 91% collapsed) the status bar turns dark, and below 100 it turns
            // light. Between 100 and 200 neither branch runs, so the mode stays as last set.
            if (navHeight.height > 200) {
                StatusBarUtil.darkMode(this, true)
            } else if (navHeight.height < 100) {
                StatusBarUtil.darkMode(this, false)
            }
            // Assigning layoutParams back makes the view lay out again at the new height.
            binding.topView.baseTopNav.layoutParams = navHeight

        })

        binding.finisImg.setOnClickListener { finish() }

        binding.refreshData.setEnableLoadMore(false)
        binding.refreshData.setOnRefreshListener {
            getLyhMsgDetails(userId)
            //刷新发布列表
            LiveEventBus.get("refreshLyhSendList", Boolean::class.java).post(true)
            // The refresh indicator is closed at once rather than when the request completes.
            it.finishRefresh()
        }

        binding.followBtn.setOnClickListener {
            if (isFollow) {
                followLyhNot(userId)
            } else {
                followLyh(userId)
            }
        }
    }

    private fun getLyhMsgDetails(id: String) {
        launchAndCollect(this, {
            mViewModel.getLyhMsgDetails(id)
        }, {
            setOnSuccess {
                it?.let {
                    it.img?.let { it1 ->
                        GlideUtils.loadImg(this@LyhUserMsgDetailsActivity,
                            it1,
                            binding.lyhHeadImg)
                    }
                }
                // The !! throws if the response or its fans value is null, even though the lines
                // above tolerate a null response.
                userFens = it?.fans!!
                binding.fensTv.text = "${userFens}"
                binding.lyhUserName.text = it?.name.toString()
                initNav(true, it?.name.toString())
                binding.praiseTv.text = it?.praise_num_str.toString()
                // With no response data the user is treated as not followed.
                isFollow = it != null && it.follow

                // When ListUtils reports the value empty, the post count keeps its previous text.
                if (!ListUtils.isEmpty(it.created_num_str)) {
                    binding.sendNum.text = it.created_num_str.toString()
                }
                if (!ListUtils.isEmpty(it.intro)) {
                    binding.describe.visibility = View.VISIBLE
                    binding.describe.text = it.intro.toString()
                } else {
                    binding.describe.visibility = View.GONE
                }

                // The two button styles here match the ones applied by followLyh and followLyhNot.
                if (it != null && it.follow) {
                    binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow_yes_icon,
                        0,
                        0,
                        0)
                    binding.followBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_n)
                    binding.followBtn.text = "已关注"
                } else {
                    binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lyh_add_follect_icon,
                        0,
                        0,
                        0)
                    binding.followBtn.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.followBtn.text = "关注"
                    binding.followBtn.setBackgroundResource(R.drawable.lyh_follow_btn_style_h)
                }

                // An empty banner leaves whatever image the banner view already shows.
                if (!ListUtils.isEmpty(it.banner)) {
                    GlideUtils.loadImg(this@LyhUserMsgDetailsActivity,
                        it.banner,
                        binding.bannerImg)
                }
            }
            // The server's message is shown as a toast, and the cached state stays unchanged.
            setOnFailed { code, msg -> ToastUtils.showShortToast(msg) }
            setOnDataEmpty {

            }
        })
    }

    private fun followLyh(id: String) {
        launchWithLoadingAndCollect(this, {
            mViewModel.followLyh(id)
        }, {
            setOnSuccess {

            }
            setOnFailed { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            // setOnSuccess does nothing here, so the count and button change only when this
            // empty-data callback runs.
            setOnDataEmpty {
                // A non-negative count goes up by one, for example 5 becomes 6.
                if (userFens >= 0) {
                    userFens += 1
                    binding.fensTv.text = "${userFens}"
                }
                isFollow = true
                binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow_yes_icon,
                    0,
                    0,
                    0)
                binding.followBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
                binding.followBtn.setBackgroundResource(R.drawable.follow_btn_n)
                binding.followBtn.text = "已关注"
            }
        })
    }

    private fun followLyhNot(id: String) {
        launchWithLoadingAndCollect(this, {
            mViewModel.followLyhNot(id)
        }, {
            setOnSuccess {

            }
            setOnFailed { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            setOnDataEmpty {
                // The count never drops below zero: 0 stays 0 and 3 becomes 2.
                if (userFens > 0) {
                    userFens -= 1
                    binding.fensTv.text = "${userFens}"
                }
                isFollow = false
                binding.followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lyh_add_follect_icon,
                    0,
                    0,
                    0)
                binding.followBtn.setTextColor(ColorUtils.getColor(R.color.white))
                binding.followBtn.text = "关注"
                binding.followBtn.setBackgroundResource(R.drawable.lyh_follow_btn_style_h)
            }
        })
    }
}
