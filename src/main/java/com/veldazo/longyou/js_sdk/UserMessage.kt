package com.veldazo.longyou.js_sdk

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object a WebView adds as `ytBridge`. A page calls `ytBridge.invoke(JSON.stringify({...}))`
 * and the screen's dispatcher answers through `javascript:callback(...)`.
 */
class UserMessage(private val userMessageJs: UserMessageJs) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Page calls arrive on the WebView's bridge thread; the screen handles them on the main thread,
     * where its views and dialogs live.
     */
    @JavascriptInterface
    fun invoke(methodName: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userMessageJs.invoke(methodName)
        } else {
            mainHandler.post { userMessageJs.invoke(methodName) }
        }
    }
}
