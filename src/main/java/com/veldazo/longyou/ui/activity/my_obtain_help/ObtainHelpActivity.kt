/*
 * Shows a three-tab ViewPager2 of like lists, one fragment per tab, with a shared search box and a
 * shared sort button above them. initView builds the tabs and fragments from tabString in order,
 * so a page position doubles as the index into the per-tab fields. initListener then routes
 * search, clear and sort actions to the fragment at pageIndex. Each tab keeps its own sort flag
 * and label, and the page callback only swaps the button text. initLayout must run before initView
 * and initListener, and initView must set the fragment fields before any listener fires.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityObtainHelpBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.my_obtain_help.fm.CommentLikeFm
import com.veldazo.longyou.ui.activity.my_obtain_help.fm.FriendLikeFm
import com.veldazo.longyou.ui.activity.my_obtain_help.fm.LifeLikeFm
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.ViewPagerUtil
import unnamed.ToastUtils

//获赞页面
class ObtainHelpActivity : BaseActivity(R.layout.activity_obtain_help) {

    private lateinit var binding: ActivityObtainHelpBinding
    private lateinit var mVpAdapter: BaseVpAdapter
    /**
     * Each entry must match a branch of the when in initView; an unmatched title adds a tab with
     * no fragment and leaves its lateinit field unset.
     */
    private val tabString = arrayOf("生活广场", "朋友圈", "评论")
    private var fmList: MutableList<Fragment> = arrayListOf()
    private lateinit var oneTabFm: LifeLikeFm
    private lateinit var twoTabFm: FriendLikeFm
    private lateinit var threeTabFm: CommentLikeFm

    /**
     * Position of the selected page, 0 to 2, updated by onPageSelected and used to pick the
     * fragment for search and sort.
     */
    private var pageIndex: Int = 0

    override fun initLayout(): View {
        binding = ActivityObtainHelpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "获赞")

        // Fragments are appended to fmList in tabString order, so position 0 is oneTabFm, 1 is
        // twoTabFm and 2 is threeTabFm; the tabs added here are relabelled by TabLayoutMediator
        // below.
        tabString.forEach {
            val tab = binding.tabView.newTab()
            tab.text = it
            binding.tabView.addTab(tab)
            when(it){
                "生活广场"->{
                    oneTabFm = LifeLikeFm()
                    fmList.add(oneTabFm)
                }
                "朋友圈"->{
                    twoTabFm = FriendLikeFm()
                    fmList.add(twoTabFm)
                }
                "评论"->{
                    threeTabFm = CommentLikeFm()
                    fmList.add(threeTabFm)
                }
            }
        }
        mVpAdapter = BaseVpAdapter(supportFragmentManager, lifecycle, fmList)
        ViewPagerUtil.desensitization(binding.vpView)
        binding.vpView.adapter = mVpAdapter
        TabLayoutMediator(binding.tabView, binding.vpView) { tab, position ->
            tab.text = tabString[position]
        }.attach()

        //所有页面常驻，不被回收
        binding.vpView.offscreenPageLimit = fmList.size

        TabLayoutOnLongClick.closLongToast(binding.tabView)
    }

    /**
     * Sort state per tab: flag 1 pairs with the label "正序" and 0 with "倒序". One tap on tab 0 turns
     * oneSort to 0 and its label to "倒序", while tabs 1 and 2 keep 1.
     */
    private var oneSortTipStr = "正序"
    private var oneSort = 1
    private var twoSortTipStr = "正序"
    private var twoSort = 1
    private var threeSortTipStr = "正序"
    private var threeSort = 1

    override fun initListener() {
        // Blank input after trimming only shows a toast; otherwise the keyboard is hidden and the
        // trimmed text goes to the current page's fragment alone. Returning true consumes the
        // action in both cases.
        binding.obtainHelpEd.setOnEditorActionListener { v, actionId, event ->
            if (ListUtils.isEmpty(binding.obtainHelpEd.text.toString().trim())) {
                ToastUtils.showShortToast("请输入搜索内容")
            } else {
                SoftKeyboardUtil.hideSoftKeyboard(binding.obtainHelpEd, true)
                val searchStr = binding.obtainHelpEd.text.toString().trim()
                when (pageIndex) {
                    0 -> {
                        oneTabFm.searchFun(searchStr)
                    }
                    1 -> {
                        twoTabFm.searchFun(searchStr)
                    }
                    2 -> {
                        threeTabFm.searchFun(searchStr)
                    }
                }
            }
            true
        }

        binding.obtainHelpEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Once the box is emptied, all three fragments reload through getData, not
                    // just the visible one, so every tab is refreshed after the query is cleared.
                    if (s.toString().length == 0) {
                        val integer = s.toString().length
                        LogUtils.e("----------------------_" + integer)
                        oneTabFm.getData()
                        twoTabFm.getData()
                        threeTabFm.getData()
                    }
                }
            }
        })

        // Toggles the flag and label of the current tab only and passes the new flag to that
        // fragment's viewSort.
        binding.obtainHelpSort.setOnClickListener {
            when (pageIndex) {
                0 -> {
                    oneSortTipStr = if (oneSortTipStr == "倒序") "正序" else "倒序"
                    oneSort = if (oneSort == 1) 0 else 1
                    binding.obtainHelpSort.text = oneSortTipStr
                    oneTabFm.viewSort(oneSort)
                }
                1 -> {
                    twoSortTipStr = if (twoSortTipStr == "倒序") "正序" else "倒序"
                    twoSort = if (twoSort == 1) 0 else 1
                    binding.obtainHelpSort.text = twoSortTipStr
                    twoTabFm.viewSort(twoSort)
                }
                2 -> {
                    threeSortTipStr = if (threeSortTipStr == "倒序") "正序" else "倒序"
                    threeSort = if (threeSort == 1) 0 else 1
                    binding.obtainHelpSort.text = threeSortTipStr
                    threeTabFm.viewSort(threeSort)
                }
            }
        }

        binding.vpView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Shows the stored label of the newly selected tab so the shared button reflects that
            // tab's own sort state.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageIndex = position
                when (pageIndex) {
                    0 -> {
                        binding.obtainHelpSort.text = oneSortTipStr
                    }
                    1 -> {
                        binding.obtainHelpSort.text = twoSortTipStr
                    }
                    2 -> {
                        binding.obtainHelpSort.text = threeSortTipStr
                    }
                }
            }
        })
    }

    override fun initData() {

    }
}
