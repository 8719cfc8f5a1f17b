package com.veldazo.longyou.network.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each, in list order.
 */
class BaseVpAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fmList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fmList.size

    override fun createFragment(position: Int): Fragment = fmList[position]
}
