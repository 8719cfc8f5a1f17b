/*
 * Shows a web page in a WebView under a navigation bar, with the title and address taken from the
 * launching intent. initLayout inflates the binding that initView and initListener read, so it
 * must run before them. The back key steps through the WebView's history before leaving.
 */
package com.veldazo.longyou.ui.activity.base_webview

import android.view.KeyEvent
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityBaseWebViewBinding
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig

class BaseWebViewActivity :
    BaseActivity(R.layout.activity_base_web_view) {
    private lateinit var binding: ActivityBaseWebViewBinding

    /*
    * 标题
    * */
    private var title: String = ""

    /*
    * 链接
    * */
    private var url: String = ""
    override fun initLayout(): View {
        binding = ActivityBaseWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra gives null, and toString() turns it into the text "null" rather than an
        // empty string.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()
        initNav(true, title, 0, null, true, 0, false, false)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        //配置WebView
        WebViewConfig.setSettings(binding.baseWeb)
        binding.baseWeb.webViewClient = WebViewConfig.myWebViewClient()
        binding.baseWeb.canGoBack()
        binding.baseWeb.canGoForward()
        binding.baseWeb.loadUrl(url)
    }


    override fun initListener() {
        //点击返回处理WebView逻辑
        binding.baseWeb.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the key, while false passes it on to the activity's own
                // back handling.
                if (binding.baseWeb.canGoBack()) {
                    binding.baseWeb.goBack()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
}
