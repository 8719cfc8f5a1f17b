package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps a scrolling view that sits inside a ViewPager2 scrolling the same way: a drag along the
 * pager's direction goes to the child while the child can still scroll that way, and only then to
 * the pager.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -delta.sign.toInt()
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = parentPager?.orientation
        if (orientation != null && (childCanScroll(orientation, -1f) || childCanScroll(orientation, 1f))) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Drags across the pager count half, so a slanted drag is taken as along it.
                    val along = if (horizontal) abs(dx) * 0.5f else abs(dy) * 0.5f
                    val across = if (horizontal) abs(dy) else abs(dx)
                    if (along > touchSlop || across > touchSlop) {
                        if (across > along) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(childCanScroll(orientation, if (horizontal) dx else dy))
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
