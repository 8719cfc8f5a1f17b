/*
 * Success callback for the ServiceAppClick request; it discards the result string.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object ServiceAppClickSuccess : (String?) -> Unit {
    override fun invoke(result: String?) {
    }
}
