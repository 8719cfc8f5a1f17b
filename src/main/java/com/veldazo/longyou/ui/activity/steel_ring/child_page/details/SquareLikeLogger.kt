/*
 * Writes the given text to the error log behind a run of dashes.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.utils.LogUtils

internal object SquareLikeLogger : (String) -> Unit {
    override fun invoke(s: String) {
        LogUtils.e("-------${s}")
    }
}
