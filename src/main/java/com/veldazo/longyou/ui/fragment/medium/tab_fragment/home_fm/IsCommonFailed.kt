/*
 * Failure callback for the IsCommon request that logs the message after a fixed marker and ignores
 * the code.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.utils.LogUtils

object IsCommonFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        LogUtils.e("-------------------------_onFailed$msg")
    }
}
