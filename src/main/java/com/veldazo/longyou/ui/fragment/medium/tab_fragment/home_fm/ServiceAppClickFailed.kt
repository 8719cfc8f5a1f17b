/*
 * Failure callback for the ServiceAppClick request; it ignores the code and message.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object ServiceAppClickFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
    }
}
