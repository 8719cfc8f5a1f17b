/*
 * A function object that takes a nullable String result and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityReportingPositionOnSuccess : (String?) -> Unit {

    override fun invoke(it: String?) {
    }
}
