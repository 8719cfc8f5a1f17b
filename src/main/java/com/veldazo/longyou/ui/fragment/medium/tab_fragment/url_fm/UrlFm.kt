/*
 * Shows a web page in a WebView. When the layout is created, it reads the tabUrl argument, applies
 * the WebViewConfig settings and loads that page.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.url_fm

import android.view.View
import android.webkit.WebViewClient
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.UrlFmBinding
import com.veldazo.longyou.web_view_config.WebViewConfig

class UrlFm : BaseFragment(R.layout.url_fm) {
    private lateinit var binding: UrlFmBinding

    private var webViewUrl: String = ""

    override fun initLayout(): View {
        binding = UrlFmBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        webViewUrl = arguments?.get("tabUrl").toString()
        WebViewConfig.setSettings(binding.urlWebView)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.urlWebView.webViewClient = WebViewClient()
        binding.urlWebView.canGoBack()
        binding.urlWebView.canGoForward()
        binding.urlWebView.goForward()
        binding.urlWebView.loadUrl(webViewUrl)
    }

    private fun initData() {

    }
}
