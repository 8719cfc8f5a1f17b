/*
 * A function object that takes a nullable String, ignores it and does nothing.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityMyPageInCommonUseOnDataEmpty : (String?) -> Unit {

    override fun invoke(it: String?) {
    }
}
