package com.veldazo.longyou.network.help

import com.google.android.material.tabs.TabLayout
import com.veldazo.longyou.utils.TabLayoutUnLongClick

/**
 * Turns off the label bubble that a long press on a tab shows, for every tab the layout holds.
 */
object TabLayoutOnLongClick {
    fun closLongToast(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { TabLayoutUnLongClick.hideToolTipText(it) }
        }
    }
}
