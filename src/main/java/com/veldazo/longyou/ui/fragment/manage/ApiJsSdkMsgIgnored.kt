/*
 * Error handler that accepts a code and message and does nothing with them.
 */
package com.veldazo.longyou.ui.fragment.manage

object ApiJsSdkMsgIgnored : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) = Unit
}
