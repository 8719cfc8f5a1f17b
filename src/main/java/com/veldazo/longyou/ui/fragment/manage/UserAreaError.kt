/*
 * Reports an area lookup failure to the page callback as a placeholder AppLetAreaBean with blank
 * fields and code 400. The msg argument is not used, so the page cannot see why the lookup failed.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.ui.activity.applet.AppLetAreaBean

class UserAreaError(private val fm: ManageFm, private val callbackFun: String) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        val areaBean = AppLetAreaBean(
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            400
        )
        val str = callbackFun + "(" + fm.mGson.toJson(areaBean) + ")"
        fm.binding.webView.loadUrl("javascript:$str")
    }
}
