/*
 * Accepts one string argument and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

object UpdateLifeSquareEmptyCallback : (@ParameterName(name = "des") String) -> Unit {
    override fun invoke(p1: String) {

    }
}
