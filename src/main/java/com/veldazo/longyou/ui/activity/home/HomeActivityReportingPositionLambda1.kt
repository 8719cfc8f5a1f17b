package com.veldazo.longyou.ui.activity.home

internal object HomeActivityReportingPositionLambda1 : (String?) -> Unit {

    /**
     * Used as onSuccess for the position report. The string is ignored.
     */
    override fun invoke(it: String?) {
    }
}
