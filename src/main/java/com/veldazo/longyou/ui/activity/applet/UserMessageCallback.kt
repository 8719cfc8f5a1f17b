/*
 * When invoked, serializes an AppLetUserMessageBean with empty strings, false and 0 through the
 * activity's Gson. It calls callbackFun in the WebView only if that name is a dotted identifier.
 */
package com.veldazo.longyou.ui.activity.applet

/**
 * 向H5回调默认的用户信息（code 400）
 * @param activity AppletActivity
 * @property callbackFun H5的回调方法名
 * @constructor
 */
class UserMessageCallback(private val activity: AppletActivity,private val callbackFun: String) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (!callbackFun.matches(Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*"))) return
        val json = activity.mGson.toJson(AppLetUserMessageBean("", "", 400, "", false, "", 0))
        activity.binding.appLetWeb.loadUrl("javascript:$callbackFun($json)")
    }
}
