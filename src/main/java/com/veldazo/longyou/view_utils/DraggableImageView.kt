/*
 * An image view that the user drags around inside its parent by following raw screen touch
 * coordinates, and that treats a short press as a click. ACTION_DOWN records the press time and
 * start point and reads the parent's current size. Each ACTION_MOVE shifts the view by the
 * finger's movement since the previous event. ACTION_UP calls performClick when the press lasted
 * under 100 ms.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class DraggableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var downTime: Long = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var parentWidth = 0
    private var parentHeight = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Asks the parent and its ancestors not to intercept the rest of this gesture, so a
        // scrolling container does not take over the drag.
        parent.requestDisallowInterceptTouchEvent(true)

        // Raw coordinates are screen based, so the deltas stay correct even though the view itself
        // moves under the finger.
        val currentX = event.rawX
        val currentY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.rawX
                downY = event.rawY
                lastX = currentX
                lastY = currentY
                getParentSize()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - lastX
                val dy = currentY - lastY

                // For example, if the finger moves from rawX 200 to 215, dx is 15 and a view at x
                // 40 moves to 55, but only if the whole view still fits on both axes; otherwise
                // neither x nor y changes.
                val newX = x + dx
                val newY = y + dy

                // 确保视图在父容器内移动
                if (newX >= 0 && newX + width <= parentWidth &&
                    newY >= 0 && newY + height <= parentHeight
                ) {
                    x = newX
                    y = newY
                }

                // lastX and lastY advance even when a move is rejected, so the skipped delta is
                // dropped rather than added to a later move.
                lastX = currentX
                lastY = currentY
            }

            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - downTime < 100) {
                    performClick()
                }
            }

        }

        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Parent size is refreshed on every press; if the parent is not a View, the previous values
     * stay, which are 0 before any press.
     */
    private fun getParentSize() {
        (parent as? View)?.let {
            parentWidth = it.width
            parentHeight = it.height
        }
    }
}
