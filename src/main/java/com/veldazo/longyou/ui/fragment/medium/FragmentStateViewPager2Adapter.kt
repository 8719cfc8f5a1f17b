package com.veldazo.longyou.ui.fragment.medium

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 频道页面适配器：页面按添加顺序排列，每页以其频道id区分
 */
class FragmentStateViewPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val idList: MutableList<Long> = ArrayList()

    /**
     * The id names the page, so a page keeps its state while the same channel stays in the list.
     */
    fun addFragment(fragment: Fragment, id: String) {
        fragmentList.add(fragment)
        idList.add(id.hashCode().toLong())
        notifyItemInserted(fragmentList.size - 1)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        return idList[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return idList.contains(itemId)
    }
}
