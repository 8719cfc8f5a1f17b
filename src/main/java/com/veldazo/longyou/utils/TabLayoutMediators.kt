/*
 * Wraps a TabLayoutMediator linking a TabLayout to a ViewPager2, and nothing happens until attach
 * is called. Each tab is first set up by the given strategy and then handed to
 * TabLayoutUnLongClick.
 */
package com.veldazo.longyou.utils

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * TabLayoutMediator whose tabs show no tooltip on long press (see TabLayoutUnLongClick).
 */
class TabLayoutMediators(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    autoRefresh: Boolean,
    smoothScroll: Boolean,
    strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    private val mediator = TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll) { tab, position ->
        strategy.onConfigureTab(tab, position)
        // Runs after the strategy, so it acts on the tab as the strategy left it.
        TabLayoutUnLongClick.hideToolTipText(tab)
    }

    fun attach() {
        mediator.attach()
    }
}
