/*
 * Feeds a ViewPager2 with fragments held in a list the caller supplies, so the page count and each
 * page follow that list by position.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.dialog_fm

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

//悬浮框ViewPager
class FloatVpAdapter(fragment: Fragment, private var fragmentList: MutableList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the adapter so that several adds can be chained.
     */
    fun addFragment(fragment: Fragment):FloatVpAdapter {
        fragmentList.add(fragment)
        return this
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
