/*
 * Waits 500 ms, then resets the WebView to WRAP_CONTENT and requests a layout. Finally it sets
 * full width and a height taken from getContentHeight through DisplayUtils.dip2px.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.ViewGroup
import android.webkit.WebView
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay

/**
 * 重新设置webView的高度
 */
suspend fun WebView?.resetWebViewHeight() {
    // This suspends rather than blocks, so callers must run it inside a coroutine.
    delay(500)
    LogUtils.e("---------------------重新设置webView加载的高度_")
    this?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    this?.requestLayout()
    val layoutParams: ViewGroup.LayoutParams =
        this!!.getLayoutParams()
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams.height = DisplayUtils.dip2px(this.getContentHeight())
}
