/*
 * Lays the visible children side by side. The first child is measured normally, and the others are
 * measured to their own width and the first child's height, so they sit past the right edge.
 * Dragging scrolls the whole group horizontally between 0 and menuWidth. On release, an
 * OverScroller animates to open or closed, stepped forward in computeScroll. A companion field,
 * openMenu, points at the row opened last, and a touch down on any other row closes it.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are buttons kept to its
 * right; dragging the row left shows them. Opening one row closes the row opened before.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        // Reset on each pass because it adds up the widths of the menu children.
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                width = child.measuredWidth
                height = child.measuredHeight
            } else {
                val lp = child.layoutParams
                // Menu children are measured against an unbounded width, so wrap_content takes its
                // natural size, and against exactly the content's height.
                child.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
                menuWidth += child.measuredWidth
            }
        }
        // The width follows the content alone, leaving out menuWidth, so the buttons start off
        // screen to the right.
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec), height + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (openMenu !== this) openMenu?.smoothClose()
                // A tap on the content of an open row only closes it.
                if (scrollX > 0 && ev.x < width - scrollX) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Only a move past the touch slop that is more horizontal than vertical is taken.
                // Vertical moves stay with the children and the list.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    // Moving the finger left raises scrollX. The clamp keeps the row between fully
                    // closed and fully open.
                    val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Past half the menu it opens fully, otherwise it closes. With menuWidth 200,
                    // releasing at 120 opens and releasing at 80 closes.
                    if (scrollX > menuWidth / 2) smoothOpen() else smoothClose()
                } else if (scrollX > 0) {
                    smoothClose()
                }
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun smoothOpen() {
        openMenu = this
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        invalidate()
    }

    fun smoothClose() {
        if (openMenu === this) openMenu = null
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /**
     * Brings a reused row back closed, and clears openMenu so a detached view is not still held as
     * the open row.
     */
    override fun onDetachedFromWindow() {
        if (openMenu === this) openMenu = null
        scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    companion object {
        private var openMenu: SwipeMenuLayout? = null
    }
}
