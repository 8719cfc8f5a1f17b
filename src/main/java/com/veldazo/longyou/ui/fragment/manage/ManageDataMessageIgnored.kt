/*
 * Message handler for manage data that accepts a message and drops it.
 */
package com.veldazo.longyou.ui.fragment.manage

object ManageDataMessageIgnored : (String?) -> Unit {
    override fun invoke(msg: String?) = Unit
}
