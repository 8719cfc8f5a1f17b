/*
 * Callback taking a nullable string that ignores it and does nothing.
 */
package com.veldazo.longyou.ui.fragment.manage

val QrcodeEmptyHandler: ((String?) -> Unit) = {}
