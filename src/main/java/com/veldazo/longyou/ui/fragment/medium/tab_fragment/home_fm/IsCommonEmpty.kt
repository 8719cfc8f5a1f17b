/*
 * Empty-result callback for the IsCommon request that writes a fixed marker to the error log and
 * drops the message.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.utils.LogUtils

object IsCommonEmpty : (String?) -> Unit {
    override fun invoke(msg: String?) {
        LogUtils.e("-------------------------_onDataEmpty")
    }
}
