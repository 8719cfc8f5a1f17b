/*
 * Backs a ViewPager2 with fragments the caller adds in order, and each page position returns the
 * list entry at that index.
 */
package com.veldazo.longyou.ui.activity.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList: MutableList<Fragment>

    init {
        fragmentList = ArrayList()
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
        // Every addition refreshes the whole adapter so that the pager picks up the new page
        // count.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
