/*
 * On user-area failure, ignores the error text and sends the named page callback a Gson-serialized
 * area bean. The bean has isBind 0, every name and id empty, and code 400. It carries the same
 * fields as a success reply.
 */
package com.veldazo.longyou.ui.activity.applet

internal class AppletGetUserAreaError(
    private val activity: AppletActivity,
    private val callbackFun: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        val callback = "$callbackFun(${
            activity.mGson.toJson(
                AppLetAreaBean(
                    isBind = 0,
                    countryName = "",
                    streetName = "",
                    vukkageUd = "",
                    streetId = "",
                    countryId = "",
                    vukkageName = "",
                    400
                )
            )
        })"
        activity.binding.appLetWeb.loadUrl("javascript:$callback")
    }

}
