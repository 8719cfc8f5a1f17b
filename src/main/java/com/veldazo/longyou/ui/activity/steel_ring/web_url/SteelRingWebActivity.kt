/*
 * Shows a single web page: the address arrives as the "url" intent extra, and the WebView is
 * configured and then loaded while the view is set up.
 */
package com.veldazo.longyou.ui.activity.steel_ring.web_url

import android.view.View
import android.webkit.WebViewClient
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivitySteelRingWebBinding
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig

/**
 * 用 WebView 加载传入的 url
 */
class SteelRingWebActivity : BaseActivity(R.layout.activity_steel_ring_web) {

    private lateinit var binding: ActivitySteelRingWebBinding
    private var webViewUrl = ""

    /**
     * initView reads binding, so it depends on this assignment having run first.
     */
    override fun initLayout(): View {
        binding = ActivitySteelRingWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)

        // A missing extra yields the text "null" rather than an empty string.
        webViewUrl = intent.getStringExtra("url").toString()
        WebViewConfig.setSettings(binding.webView)
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.canGoBack()
        binding.webView.canGoForward()
        binding.webView.goForward()
        binding.webView.loadUrl(webViewUrl)
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
