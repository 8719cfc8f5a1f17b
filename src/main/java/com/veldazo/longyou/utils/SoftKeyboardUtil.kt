/*
 * Opens and closes the soft keyboard through the InputMethodManager system service.
 */
package com.veldazo.longyou.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /**
     * Focuses the view and opens the keyboard for it after delay ms.
     */
    fun delayShowSoftInput(context: Context, view: View, delay: Long) {
        // Posting on the view runs this on its UI thread once delay ms have passed.
        view.postDelayed({
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }

    fun hideSoftKeyboard(view: View, clearFocus: Boolean) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token picks which window's keyboard closes; focus is cleared only when
        // clearFocus is true.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }
}
