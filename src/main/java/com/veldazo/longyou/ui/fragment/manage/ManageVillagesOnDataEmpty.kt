/*
 * Empty-data callback for the manage request that ignores its argument.
 */
package com.veldazo.longyou.ui.fragment.manage

object ManageVillagesOnDataEmpty : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
