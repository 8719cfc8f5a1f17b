/*
 * Error callback that receives a Throwable and ignores it.
 */
package com.veldazo.longyou.ui.activity.home

internal object GuidePageErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
