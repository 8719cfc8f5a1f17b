/*
 * Error handler for the user message lookup that discards code and message.
 */
package com.veldazo.longyou.ui.fragment.manage

object UserMessageErrorIgnored : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) = Unit
}
