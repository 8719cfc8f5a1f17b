/*
 * Sends a failure back to the web page by calling its named JavaScript callback in the fragment's
 * WebView.
 */
package com.veldazo.longyou.ui.fragment.manage

import org.json.JSONObject

class ApiJsSdkMsgError(private val callbackFun: String, private val fm: ManageFm) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        val json = JSONObject()
        json.put("code", 400)
        json.put("msg", msg)
        // The JSONObject's string form becomes the call's argument; a null msg leaves the msg key
        // out.
        val str = "$callbackFun($json)"
        fm.binding.webView.loadUrl("javascript:$str")
    }
}
