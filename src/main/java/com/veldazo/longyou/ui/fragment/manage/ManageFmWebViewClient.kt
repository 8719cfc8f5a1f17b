package com.veldazo.longyou.ui.fragment.manage

import android.webkit.WebViewClient

// 定义一个名为 ManageFmWebViewClient 的内部类，继承自 WebViewClient 类
internal class ManageFmWebViewClient : WebViewClient()
