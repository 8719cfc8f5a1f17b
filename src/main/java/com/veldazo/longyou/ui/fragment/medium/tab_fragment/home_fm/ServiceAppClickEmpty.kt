/*
 * Empty-result callback for the ServiceAppClick request; it ignores the message.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object ServiceAppClickEmpty : (String?) -> Unit {
    override fun invoke(msg: String?) {
    }
}
