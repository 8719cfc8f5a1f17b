package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.network.help.ResultBuilder

internal object HomeActivityReportingPositionCallback : (ResultBuilder<String>) -> Unit {

    /**
     * Every outcome of the position report is ignored, because all three handlers have empty
     * bodies.
     */
    override fun invoke(resultBuilder: ResultBuilder<String>) {
        resultBuilder.onSuccess = HomeActivityReportingPositionOnSuccess
        resultBuilder.onFailed = HomeActivityReportingPositionOnFailed
        resultBuilder.onDataEmpty = HomeActivityReportingPositionOnDataEmpty
    }
}
