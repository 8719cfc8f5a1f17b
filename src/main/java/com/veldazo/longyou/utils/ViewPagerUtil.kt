/*
 * Uses reflection on private ViewPager2 and RecyclerView fields to multiply the inner
 * RecyclerView's touch slop, so a drag must travel farther before paging starts. Any reflection
 * failure is swallowed, leaving the pager unchanged.
 */
package com.veldazo.longyou.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtil {


    fun desensitization(viewPager: ViewPager2){
        try {
            val  recyclerViewField =  ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mTouchSlop = touchSlop[recyclerView]//返回当前存在RecyclerView里mTouchSlop属性中的值。
            touchSlop.set(recyclerView, mTouchSlop as Int * 4)//触摸阈值放大4倍
        } catch (e: Exception) {
            //ignore
        }
    }
}
