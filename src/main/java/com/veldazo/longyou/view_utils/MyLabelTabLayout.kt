/*
 * Listens to its own tab selection and changes the typeface of the TextView with id tab_text
 * inside each tab's custom view: bold when selected, default when unselected. Tabs without a
 * custom view, or without that TextView in it, are left as they are.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.veldazo.longyou.R

/**
 * The label page's tabs: the selected tab's title (tab_text of its custom view) is bold.
 */
class MyLabelTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = setBold(tab, true)

            override fun onTabUnselected(tab: Tab) = setBold(tab, false)

            override fun onTabReselected(tab: Tab) {}
        })
    }

    private fun setBold(tab: Tab, bold: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.tab_text)?.typeface =
            if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
