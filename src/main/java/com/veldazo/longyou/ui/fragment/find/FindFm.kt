/*
 * Builds a screen of four tabs over a swipeable pager. initLayout inflates the binding and then
 * runs initView, initData and initListener in that order. initData fills the title list, adds a
 * tab per title and creates one child fragment per title with the title in its arguments. It then
 * links tabs to pages through TabLayoutMediator. tabList drives both tab text and page order, so a
 * page lines up with its tab only if fragments are added in list order.
 */
package com.veldazo.longyou.ui.fragment.find

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.FindFmBinding
import com.veldazo.longyou.ui.fragment.find.tab_fm.friend.FriendFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.life.LifeFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.move_about.MoveAboutFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.supermarket.SupermarketFm
import com.veldazo.longyou.ui.fragment.medium.FragmentStateViewPager2Adapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.TabFragment
import com.veldazo.longyou.utils.ViewPagerUtil

class FindFm: BaseFragment(R.layout.find_fm) {
    private lateinit var binding: FindFmBinding
    private lateinit var mVpAdapter: FragmentStateViewPager2Adapter
    private val popupWindow = PopupWindow()
    /**
     * Titles in display order; index i names both tab i and page i.
     */
    private val tabList:MutableList<String> = mutableListOf<String>()
    override fun initLayout(): View {
       // The binding must exist before the init calls, since initData reads its views.
       binding=FindFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }



    fun initView() {

    }

    fun initData() {
        tabList.add("生活广场")
        tabList.add("朋友圈")
        tabList.add("活动报名")
        tabList.add("超市生活")
        // When the mediator attaches below, it clears these tabs and rebuilds them from the
        // adapter's page count.
        for (i in tabList) {
            val tab: TabLayout.Tab = binding.findTabLayout.newTab().setText(i)
            binding.findTabLayout.addTab(tab)
        }
        mVpAdapter= FragmentStateViewPager2Adapter(this)
        ViewPagerUtil.desensitization(binding.findVp)
        binding.findVp.adapter=mVpAdapter
        //这里注意viewpager加载的是fragment集合得统一顺序
        for (i in tabList){
            // Each known title gets its own fragment class. A title with no branch here falls back
            // to the generic TabFragment.
            when(i){
                "生活广场"->{
                    val fragment = LifeFm()
                    val bundle = Bundle()
                    // The child reads its title from the "title" argument.
                    bundle.putString("title",i)
                    fragment.arguments=bundle
                    mVpAdapter.addFragment(fragment,i)
                }
                "朋友圈"->{
                    val fragment = FriendFm()
                    val bundle = Bundle()
                    bundle.putString("title",i)
                    fragment.arguments=bundle
                    mVpAdapter.addFragment(fragment,i)
                }
                "活动报名"->{
                    val fragment = MoveAboutFm()
                    val bundle = Bundle()
                    bundle.putString("title",i)
                    fragment.arguments=bundle
                    mVpAdapter.addFragment(fragment,i)
                }
                "超市生活"->{
                    val fragment = SupermarketFm()
                    val bundle = Bundle()
                    bundle.putString("title",i)
                    fragment.arguments=bundle
                    mVpAdapter.addFragment(fragment,i)
                }
                else->{
                    val fragment = TabFragment()
                    val bundle = Bundle()
                    bundle.putString("title",i)
                    fragment.arguments=bundle
                    mVpAdapter.addFragment(fragment,i)
                }
            }
        }
        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling on tab
        // clicks. Pages added later will not create new tabs.
        val tabLayoutMediator = TabLayoutMediator(
            binding.findTabLayout, binding.findVp, false, false
        ) { tab, position ->
            tab.text = tabList[position]
        }
        tabLayoutMediator.attach()
    }

    fun initListener() {

    }
}
