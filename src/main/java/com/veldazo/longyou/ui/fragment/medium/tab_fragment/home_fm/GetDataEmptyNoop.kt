/*
 * Empty-data callback for the page fetch that ignores its message, so an empty result leaves the
 * screen unchanged.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object GetDataEmptyNoop : (String?) -> Unit {
    override fun invoke(msg: String?) {
    }
}
