/*
 * A no-op callback for places that require a () -> Unit but need no action.
 */
package com.veldazo.longyou.ui.activity.splash

/** 空操作：无参数回调 */
internal object EmptyActionHandler : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
