/*
 * Shows the user's own published posts, or their drafts, as three swipeable tab pages, each backed
 * by a list fragment. initView reads the "isDraft" extra and sets the nav title from it. It then
 * walks tabList in order, creating one tab and one fragment per label. Finally it hands the
 * fragments to a pager adapter and links tabs to pages with TabLayoutMediator. Page positions come
 * from that order, so tabList and fmList must stay index-aligned.
 */
package com.veldazo.longyou.ui.activity.my_send_msg

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityMySendMsgBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.friend.this_send_fm.MyFriendSendListFm
import com.veldazo.longyou.ui.activity.my_send_msg.fm.ExplosiveFm
import com.veldazo.longyou.ui.activity.my_send_msg.fm.LifeSquareListFm
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 项目名称:    Longyou
 */
class MySendMsgActivity : BaseActivity(
    R.layout.activity_my_send_msg
) {
    private lateinit var binding: ActivityMySendMsgBinding
    /**
     * Only the life square and friend-circle fragments receive this flag; ExplosiveFm is built
     * without it.
     */
    private var isDraft = false
    private val tabList = arrayListOf("生活广场", "朋友圈", "我的爆料")
    private val fmList = mutableListOf<Fragment>()
    private lateinit var mVpAdapter: BaseVpAdapter

    override fun initLayout(): View = ActivityMySendMsgBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun initView() {
        // A missing extra defaults to false, so the screen opens on published posts.
        isDraft = intent.getBooleanExtra("isDraft", false)
        if (isDraft) {
            initNav(true, "草稿箱", 0, null, true, 0, false, false)//是草稿箱
        } else {
            initNav(true, "我发布的", 0, null, true, 0, false, false)
        }
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)

        //添加tab
        var tab: TabLayout.Tab
        for (s in tabList) {
            tab = binding.tab.newTab()
            tab.text = s
            binding.tab.addTab(tab)
            // A label added to tabList without a matching branch still gets a tab but no fragment,
            // which shifts every later page off its label.
            when (s) {
                "生活广场" -> {
                    fmList.add(LifeSquareListFm(isDraft))//是草稿箱 true
                }
                "朋友圈" -> {
                    fmList.add(MyFriendSendListFm(isDraft))//是草稿箱 true
                }
                "我的爆料" -> {
                    fmList.add(ExplosiveFm())
                }
            }
        }
        mVpAdapter = BaseVpAdapter(supportFragmentManager, lifecycle, fmList)
        binding.vp.adapter = mVpAdapter

        // Labels each tab from tabList[position], so tabList needs at least as many entries as
        // fmList or this lookup throws.
        TabLayoutMediator(
            binding.tab, binding.vp
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        //关闭长按弹出气泡
        TabLayoutOnLongClick.closLongToast(binding.tab)
    }

    override fun initData() {}
    override fun initListener() {}

}
