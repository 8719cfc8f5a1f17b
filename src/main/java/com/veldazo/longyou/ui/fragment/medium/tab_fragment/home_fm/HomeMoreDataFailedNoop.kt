/*
 * Load-more failure callback that ignores the code and message and leaves the footer untouched.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object HomeMoreDataFailedNoop : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
    }
}
