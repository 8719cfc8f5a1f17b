/*
 * A function object that takes a nullable code and a nullable message and ignores both.
 */
package com.veldazo.longyou.ui.activity.home

internal object HomeActivityReportingPositionOnFailed : (Int?, String?) -> Unit {

    override fun invoke(integer: Int?, msg: String?) {
    }
}
