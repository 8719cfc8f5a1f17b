package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.ui.activity.applet.AppLetUserMessageBean

// 定义一个名为 UserMessageCallback 的内部类，接受一个 ManageFm 对象和一个字符串作为构造函数参数
internal class UserMessageCallback(
    private val fm: ManageFm,
    private val callbackFun: String // 笔记：返回的方法名称
) : (String) -> Unit { // 实现 (String) -> Unit 接口

    override fun invoke(response: String) {
        // 使用 Gson 对象将一个 AppLetUserMessageBean 转换为 JSON 字符串
        val json: String = fm.mGson.toJson(AppLetUserMessageBean("", "", 400, "", false, "", 0))

        // 将 JSON 字符串添加到回调函数中，然后将其传递给 loadUrl 方法，通过 WebView 加载页面
        val js = "$callbackFun($json)"
        fm.binding.webView.loadUrl("javascript:$js")
    }

}
