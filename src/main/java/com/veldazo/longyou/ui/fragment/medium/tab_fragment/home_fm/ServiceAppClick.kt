/*
 * Fills a string request's ResultBuilder with the ServiceAppClick callbacks, which all ignore
 * their input; onComplete is not set here, so the builder keeps whatever it already holds.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.network.help.ResultBuilder

object ServiceAppClick : (ResultBuilder<String>) -> Unit {
    override fun invoke(launchAndCollect: ResultBuilder<String>) {
        launchAndCollect.onSuccess = ServiceAppClickSuccess
        launchAndCollect.onFailed = ServiceAppClickFailed
        launchAndCollect.onDataEmpty = ServiceAppClickEmpty
    }
}
