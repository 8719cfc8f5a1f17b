/*
 * String callback with an empty body; the value passed in is discarded.
 */
package com.veldazo.longyou.ui.fragment.manage

internal object UnBindingVillagesOnSuccess : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
