/*
 * Completion callback that does nothing when invoked.
 */
package com.veldazo.longyou.ui.fragment.manage

val QrcodeCompleteHandler: () -> Unit = {}
