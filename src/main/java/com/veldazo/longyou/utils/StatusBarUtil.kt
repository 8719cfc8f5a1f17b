package com.veldazo.longyou.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat

/**
 * Pages draw under a transparent status bar; their top bars then take its height as padding.
 */
object StatusBarUtil {

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Content under a transparent status bar, whose icons keep their colour.
     */
    fun immersive1(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Content under a transparent status bar with dark (true) or light (false) icons.
     */
    fun darkMode(activity: Activity, dark: Boolean) {
        immersive1(activity)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }

    /**
     * Content under a status bar of the given colour at the given opacity (0..1), with dark icons.
     */
    fun darkMode(activity: Activity, color: Int, alpha: Float) {
        immersive1(activity)
        val a = (Color.alpha(color) * alpha.coerceIn(0f, 1f)).toInt()
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Moves the view's content below the status bar by adding its height to the top padding; a
     * view of fixed height grows by as much.
     */
    fun setPadding(context: Context, view: View) {
        val barHeight = getStatusBarHeight(context)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += barHeight
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + barHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * Like setPadding, for a view measured by its content: its height is fixed at the content's
     * height plus the status bar.
     */
    fun setHeightAndPadding(context: Context, view: View) {
        val barHeight = getStatusBarHeight(context)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (lp.height <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            lp.height = view.measuredHeight
        }
        lp.height += barHeight
        view.layoutParams = lp
        view.setPadding(view.paddingLeft, view.paddingTop + barHeight, view.paddingRight, view.paddingBottom)
    }
}
