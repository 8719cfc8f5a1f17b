/*
 * Completion callback for the IsCommon request; it does nothing.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

object IsCommonComplete : () -> Unit {
    override fun invoke() {
    }
}
