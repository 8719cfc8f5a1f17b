/*
 * Single-argument String callback whose invoke ignores its argument and returns.
 */
package com.veldazo.longyou.ui.fragment.manage

internal object UnBindingVillagesOnDataEmpty : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
