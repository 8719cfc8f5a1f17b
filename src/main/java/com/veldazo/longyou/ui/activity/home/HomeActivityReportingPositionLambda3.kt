package com.veldazo.longyou.ui.activity.home

internal object HomeActivityReportingPositionLambda3 : (String?) -> Unit {

    /**
     * Used as onDataEmpty for the position report. Nothing happens on empty data.
     */
    override fun invoke(it: String?) {
    }
}
