/*
 * Pager adapter over a fixed list of views in which each page is the view itself. The view is
 * added to the container when the pager asks for that page and removed when the pager lets it go.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of ready-made views (one grid per page).
 */
class ViewPagerAdapter(private val mViewList: MutableList<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return mViewList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so a page matches only by
        // identity.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mViewList[position])
        return mViewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }
}
