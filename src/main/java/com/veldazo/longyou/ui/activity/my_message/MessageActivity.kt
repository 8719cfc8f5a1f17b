/*
 * Builds the message screen as two swipeable tabs. initLayout inflates the binding and pads the
 * top nav for the status bar. initView then reads that binding, so initLayout must run first.
 * initView creates one fragment per title, puts them into a pager adapter, and links the pager to
 * the tab strip so the labels follow page positions. It then sets up the nav bar.
 */
package com.veldazo.longyou.ui.activity.my_message

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.databinding.ActivityMessageBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.my_message.fm.MessageNoticeFm
import com.veldazo.longyou.ui.activity.my_message.fm.MessageServecFm
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.ViewPagerUtil

/**
 * 消息
 */
class MessageActivity : BaseActivity(R.layout.activity_message) {
    /**
     * A lateinit property, so reading it before initLayout assigns it throws.
     */
    private lateinit var binding: ActivityMessageBinding

    private var mAdapter: MsgServiceAdapter? = null
    private lateinit var mVpAdapter: BaseVpAdapter

    /**
     * The position in this array decides both a tab's label and which fragment sits at that page
     * index.
     */
    private val tabString = arrayOf("系统消息", "通知")
    private val fmList: MutableList<Fragment> = mutableListOf()

    private val mViewModel by viewModels<MessageVm>()

    private var mData = mutableListOf<MessageBean>()
    private var page = 1
    private var size = 10

    override fun initLayout(): View {
        binding = ActivityMessageBinding.inflate(layoutInflater)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        return binding.root
    }

    override fun initView() {
        //tab
        for (s in tabString) {
            val tab = binding.msgTab.newTab()
            tab.text = s
            binding.msgTab.addTab(tab)

            // Fragments are appended in title order, so page 0 holds MessageServecFm and page 1
            // holds MessageNoticeFm, matching their labels.
            if (s== tabString[0]){
                fmList.add(MessageServecFm())
            }else if (s== tabString[1]){
                fmList.add(MessageNoticeFm())
            }
        }

        // Created after the loop, so the adapter receives the finished fragment list.
        mVpAdapter = BaseVpAdapter(supportFragmentManager, lifecycle, fmList)
        ViewPagerUtil.desensitization(binding.msgVp)
        binding.msgVp.adapter = mVpAdapter
        // Labels each tab from tabString by pager position, which keeps every title in step with
        // its page.
        TabLayoutMediator(
            binding.msgTab,
            binding.msgVp,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabString[position]
            }).attach()
        TabLayoutOnLongClick.closLongToast(binding.msgTab)
        initNav(true, "消息", 1, "全部标记已读", true, 3)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
