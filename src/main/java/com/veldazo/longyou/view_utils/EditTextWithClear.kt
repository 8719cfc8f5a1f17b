/*
 * Reads both icons from the EditTextWithClear styleable, using the platform clear-cancel icon when
 * none is given. It keeps the compound drawables matched to focus and text, because the
 * constructor, every text change and every focus change call updateIcons. A release over the end
 * icon empties the text, which fires the watcher and removes the icon again.
 */
package com.veldazo.longyou.view_utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.veldazo.longyou.R

/**
 * An input with an optional leftIcon in front and, while it is focused and holds text, the
 * clearIcon at its end; tapping that icon empties it.
 */
class EditTextWithClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable?
    private val leftIcon: Drawable?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithClear)
        clearIcon = a.getDrawable(R.styleable.EditTextWithClear_clearIcon)
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        leftIcon = a.getDrawable(R.styleable.EditTextWithClear_leftIcon)
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateIcons()
            }
        })
        updateIcons()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateIcons()
    }

    /**
     * The same test decides both whether the icon is drawn and whether a tap clears, so a hidden
     * icon can never be tapped.
     */
    private fun showsClear() = clearIcon != null && isFocused && !text.isNullOrEmpty()

    private fun updateIcons() {
        // Relative drawables put leftIcon at the start and the clear icon at the end, and null in
        // the end slot removes it.
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, if (showsClear()) clearIcon else null, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        // The hit area runs from the icon's left edge to the right edge of the view. For example,
        // width 300, paddingRight 20 and a 24 px icon give x >= 256. Only ACTION_UP clears, so the
        // earlier events of the gesture still reach the superclass.
        if (showsClear() && icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.intrinsicWidth
        ) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
