/*
 * On user-area success, copies each area field from the UserAreaBean into an AppLetAreaBean with
 * code 200. It Gson-serializes that bean and calls the named page callback in the activity's web
 * view, with no changes to the values.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.bean.UserAreaBean

internal class AppletGetUserAreaSuccess(
    private val activity: AppletActivity, private val callbackFun: String
) : (UserAreaBean?) -> Unit {
    override fun invoke(result: UserAreaBean?) {
        // A null result returns without calling the page at all.
        result ?: return
        val info = AppLetAreaBean(
            isBind = result.isBind,
            countryName = result.countryName,
            streetName = result.streetName,
            vukkageUd = result.vukkageUd,
            streetId = result.streetId,
            countryId = result.countryId,
            vukkageName = result.vukkageName,
            code = 200
        )
        val callback = "$callbackFun(${activity.mGson.toJson(info)})"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")
    }
}
