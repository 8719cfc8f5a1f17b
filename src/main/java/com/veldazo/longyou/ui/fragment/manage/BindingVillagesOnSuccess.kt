/*
 * Success callback for binding that ignores the returned string.
 */
package com.veldazo.longyou.ui.fragment.manage

object BindingVillagesOnSuccess : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
