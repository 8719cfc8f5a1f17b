/*
 * Success callback for the IsCommon request that logs a fixed marker and discards the result
 * string.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.utils.LogUtils

object IsCommonSuccess : (String?) -> Unit {
    override fun invoke(result: String?) {
        LogUtils.e("-------------------------_onSuccess")
    }
}
