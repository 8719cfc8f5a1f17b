/*
 * Copies a non-null UserAreaBean into an AppLetAreaBean with code 200. It then passes the bean's
 * Gson JSON to the page's named JavaScript callback.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.ui.activity.applet.AppLetAreaBean

class UserAreaSuccess(private val fm: ManageFm, private val callbackFun: String) : (UserAreaBean?) -> Unit {

    override fun invoke(data: UserAreaBean?) {
        if (data != null) {
            // Arguments are positional, so reordering them would swap fields in the page's JSON;
            // null data sends nothing.
            val areaBean = AppLetAreaBean(
                data.isBind,
                data.countryName,
                data.streetName,
                data.vukkageUd,
                data.streetId,
                data.countryId,
                data.vukkageName,
                200
            )
            val str = callbackFun + "(" + fm.mGson.toJson(areaBean) + ")"
            fm.binding.webView.loadUrl("javascript:$str")
        }
    }
}
