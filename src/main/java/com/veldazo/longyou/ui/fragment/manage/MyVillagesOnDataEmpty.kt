/*
 * Empty-data callback for the bound-village request that does nothing.
 */
package com.veldazo.longyou.ui.fragment.manage

object MyVillagesOnDataEmpty : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
