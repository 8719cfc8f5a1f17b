/*
 * Success callback that copies a non-null UserAreaBean field by field into an AppLetAreaBean with
 * code 200, serializes it with the activity's Gson and calls callbackFun in the web view.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.ui.activity.applet.AppLetAreaBean

internal class UserAreaSuccess(private val activity: NewAppletActivity, private val callbackFun: String) : (UserAreaBean?) -> Unit {
    override fun invoke(p1: UserAreaBean?) {
        if (p1 != null && isCallbackName(callbackFun)) {
            // Each field keeps its name across the two beans, including vukkageUd and vukkageName;
            // only code is added.
            val bean = AppLetAreaBean(
                isBind = p1.isBind, countryName = p1.countryName,
                streetName = p1.streetName, vukkageUd = p1.vukkageUd,
                streetId = p1.streetId, countryId = p1.countryId,
                vukkageName = p1.vukkageName, code = 200)
            val jsonData = activity.mGson.toJson(bean)
            val code = "$callbackFun($jsonData)"
            activity.binding.appLetWeb.loadUrl("javascript:$code")
        }
    }
}

private fun isCallbackName(name: String?): Boolean =
    name != null && Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*").matches(name)
