/*
 * Acts as the strategy a TabLayoutMediator calls for each tab, giving the tab a custom view
 * labeled with the name at the same position in the title list.
 */
package com.veldazo.longyou.ui.activity.tab_label

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.TabLabelBean

class TabLayoutAdapter(private val tabTitles: MutableList<TabLabelBean>, private val tabLayout: TabLayout): TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @SuppressLint("InflateParams")
        val tabView = LayoutInflater.from(tabLayout.context).inflate(R.layout.my_label_tab_layout_view, null)
        tab.customView = tabView
        // The position must be within the title list, or the lookup throws.
        tab.customView?.findViewById<TextView>(R.id.tab_text)?.text = tabTitles[position].name
    }
}
