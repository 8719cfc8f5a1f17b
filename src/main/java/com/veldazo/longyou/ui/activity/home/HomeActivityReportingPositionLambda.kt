package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.network.help.ResultBuilder

internal object HomeActivityReportingPositionLambda : (ResultBuilder<String>) -> Unit {

    /**
     * Every outcome of the position report is ignored, because all three handlers have empty
     * bodies.
     */
    override fun invoke(resultBuilder: ResultBuilder<String>) {
        resultBuilder.onSuccess = HomeActivityReportingPositionLambda1
        resultBuilder.onFailed = HomeActivityReportingPositionLambda2
        resultBuilder.onDataEmpty = HomeActivityReportingPositionLambda3
    }
}
