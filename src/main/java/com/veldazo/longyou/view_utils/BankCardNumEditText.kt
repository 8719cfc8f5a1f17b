package com.veldazo.longyou.view_utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A bank card number input that shows the digits in groups of four: "6222 0212 3456".
 */
class BankCardNumEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val cursor = selectionEnd
                // Digits before the cursor keep the cursor behind the same digit after regrouping.
                val digitsBefore = s.subSequence(0, cursor.coerceIn(0, s.length)).count { it.isDigit() }
                val digits = s.filter { it.isDigit() }
                val grouped = digits.chunked(4).joinToString(" ")
                if (grouped == s.toString()) return
                formatting = true
                s.replace(0, s.length, grouped)
                formatting = false
                var position = 0
                var seen = 0
                while (position < grouped.length && seen < digitsBefore) {
                    if (grouped[position].isDigit()) seen++
                    position++
                }
                setSelection(position.coerceAtMost(length()))
            }
        })
    }

    /**
     * The card number as typed, without the spaces between groups.
     */
    fun getTextWithoutSpace(): String = text?.toString()?.replace(" ", "") ?: ""
}
