/*
 * Hosts two comment-list pages, received and sent, in a ViewPager2 linked to a tab bar, sharing
 * one search box and one sort button. The selected page index, tracked by the page-change
 * callback, decides which of the two sort flags the button flips and which flag a search sends.
 * Both search and sort post a CommentFmRefreshBean on the "commentFmRefresh" LiveEventBus channel
 * carrying the page index, so each action reaches the listeners together with the page it targets.
 * The binding is assigned in initLayout, and the other init methods rely on that having run first.
 */
package com.veldazo.longyou.ui.activity.my_comment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityCommentBinding
import com.veldazo.longyou.event_bus_bean.CommentFmRefreshBean
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.my_comment.fm.GetCommentListFm
import com.veldazo.longyou.ui.activity.my_comment.fm.SendCommentListFm
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.ViewPagerUtil

//评论
class CommentActivity : BaseActivity(R.layout.activity_comment) {
    /**
     * Assigned only in initLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCommentBinding

    //评论tab
    private var tabString = arrayOf("收到的评论", "发布的评论")

    //评论fm
    private val fmList = mutableListOf<Fragment>()

    //viewPager2适配器
    private lateinit var mVpAdapter: BaseVpAdapter

    //当前fm的下标
    private var fmPosition = 0

    //收到的评论排序。0正序 1倒序
    private var getSort = 1

    //发布的评论排序。0正序 1倒序
    private var sendSort = 1

    /**
     * Inflates the layout and pads the top nav bar so it sits below the status bar.
     */
    override fun initLayout(): View {
        binding = ActivityCommentBinding.inflate(layoutInflater)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        return binding.root
    }

    /**
     * Tabs and fragments are built in tabString order, so page 0 is received comments and page 1
     * is sent comments; the page callback and the sort button depend on that mapping.
     */
    override fun initView() {
        initNav(true, "评论")

        // Each label adds a tab and picks its fragment through the when below, so a label matching
        // neither branch would add a tab with no fragment and shift every later index.
        tabString.forEach {
            val tab = binding.commentTab.newTab()
            tab.text = it
            binding.commentTab.addTab(tab)
            when (it) {
                "收到的评论" -> fmList.add(GetCommentListFm(it))
                "发布的评论" -> fmList.add(SendCommentListFm(it))
            }
        }

        mVpAdapter =
            BaseVpAdapter(supportFragmentManager, lifecycle, fmList)

        ViewPagerUtil.desensitization(binding.commentVp)
        binding.commentVp.adapter = mVpAdapter
        // attach must come after the adapter is set, or TabLayoutMediator throws; once attached it
        // relabels each tab from tabString by position.
        TabLayoutMediator(binding.commentTab, binding.commentVp) { tab, position ->
            tab.text = tabString[position]
        }.attach()

        TabLayoutOnLongClick.closLongToast(binding.commentTab)
    }

    override fun initListener() {
        //tab切换监听
        binding.commentVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Saves the index both globally and in fmPosition, then shows the new page's own sort
            // flag, so each page keeps its label: with getSort 0 and sendSort 1, moving to page 1
            // shows 倒序.
            override fun onPageSelected(position: Int) {
                //记录当前所在的搜索Fm
                MkvConfig.commentSearchPage = position
                fmPosition = position
                if (position == 0) {
                    if (getSort == 0) {
                        binding.commentSort.text = "正序"
                    } else {
                        binding.commentSort.text = "倒序"
                    }
                } else if (fmPosition == 1) {
                    if (sendSort == 0) {
                        binding.commentSort.text = "正序"
                    } else {
                        binding.commentSort.text = "倒序"
                    }
                }
            }
        })
        //输入框键盘动作监听
        binding.commentEd.setOnEditorActionListener { _, _, _ ->
            if (fmPosition == 0) {
                //收到的评论
                LiveEventBus.get<CommentFmRefreshBean>("commentFmRefresh").post(
                    CommentFmRefreshBean(
                        binding.commentEd.text.toString().trim(),
                        fmPosition,
                        1,
                        getSort
                    )
                )
            } else {
                //发布的评论
                LiveEventBus.get<CommentFmRefreshBean>("commentFmRefresh").post(
                    CommentFmRefreshBean(
                        binding.commentEd.text.toString().trim(),
                        fmPosition,
                        1,
                        sendSort
                    )
                )
            }
            // Runs for any editor action id; returning true consumes the action after the keyboard
            // is hidden and the box is cleared.
            hideSoftInput()
            binding.commentEd.setText(null)
            true
        }
        //排序按钮点击
        binding.commentSort.setOnClickListener {
            // Flips only the current page's flag, 1 to 0 shows 正序 and 0 to 1 shows 倒序, then posts
            // with an empty keyword and 0 as the third value.
            if (fmPosition == 0) {
                if (getSort == 0) {
                    getSort = 1
                    binding.commentSort.text = "倒序"
                } else {
                    getSort = 0
                    binding.commentSort.text = "正序"
                }
                LiveEventBus.get<CommentFmRefreshBean>("commentFmRefresh").post(
                    CommentFmRefreshBean(
                        "",
                        fmPosition,
                        0,
                        getSort
                    )
                )
                binding.commentEd.text.toString().trim()
            }
            // A separate if instead of else, but fmPosition cannot change inside the handler, so
            // at most one branch runs.
            if (fmPosition == 1) {
                if (sendSort == 0) {
                    sendSort = 1
                    binding.commentSort.text = "倒序"
                } else {
                    sendSort = 0
                    binding.commentSort.text = "正序"
                }
                LiveEventBus.get<CommentFmRefreshBean>("commentFmRefresh").post(
                    CommentFmRefreshBean(
                        "",
                        fmPosition,
                        0,
                        sendSort
                    )
                )
                binding.commentEd.text.toString().trim()
            }
        }
    }

    /**
     * Nothing loads here; refreshes are triggered only by the event bus posts above.
     */
    override fun initData() {}
}
