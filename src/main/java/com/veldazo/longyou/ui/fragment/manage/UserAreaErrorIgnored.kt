/*
 * Error handler for the area lookup that discards its code and message.
 */
package com.veldazo.longyou.ui.fragment.manage

object UserAreaErrorIgnored : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) = Unit
}
