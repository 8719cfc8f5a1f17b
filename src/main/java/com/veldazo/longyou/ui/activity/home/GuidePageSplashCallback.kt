/*
 * Callback that ignores the received URL and always resets the stored splashImg entry to an empty
 * string.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.db.LocalData

internal class GuidePageSplashCallback(private val activity: HomeActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        activity.localData.putLocalData(LocalData("splashImg", ""))
    }
}
