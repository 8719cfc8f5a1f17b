/*
 * Hands a non-null result to the page's named JavaScript callback as Gson JSON.
 */
package com.veldazo.longyou.ui.fragment.manage

class ApiJsSdkMsgSuccess(private val fm: ManageFm, private val callbackFun: String) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Null data sends no callback at all.
        if (data != null) {
            val str = callbackFun + "(" + fm.mGson.toJson(data) + ")"
            fm.binding.webView.loadUrl("javascript:$str")
        }
    }
}
