/*
 * A function object that takes a nullable String and performs no action.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityReportingPositionOnDataEmpty : (String?) -> Unit {

    override fun invoke(it: String?) {
    }
}
