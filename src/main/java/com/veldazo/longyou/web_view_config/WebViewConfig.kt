package com.veldazo.longyou.web_view_config

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Settings shared by the app's WebViews (applets, news, url tabs).
 */
object WebViewConfig {

    fun setSettings(webView: WebView) {
        webView.settings.apply {
            // Pages talk to the app through JavaScript (ytBridge) and keep their state in storage.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            setGeolocationEnabled(true)
            // Fit the page to the screen width, without zoom controls.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            defaultTextEncodingName = "utf-8"
        }
    }

    /**
     * http(s) links stay in the WebView; other schemes (tel:, weixin:// ...) go to the app that
     * handles them, and are dropped when there is none.
     */
    fun myWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (url.scheme == "http" || url.scheme == "https") {
                return false
            }
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
    }
}
