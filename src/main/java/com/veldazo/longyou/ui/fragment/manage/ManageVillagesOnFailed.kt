/*
 * Failure callback for the manage request that ignores the code and the message.
 */
package com.veldazo.longyou.ui.fragment.manage

object ManageVillagesOnFailed : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {

    }
}
