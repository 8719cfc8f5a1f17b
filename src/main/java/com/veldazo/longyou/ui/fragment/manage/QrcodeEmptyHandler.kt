package com.veldazo.longyou.ui.fragment.manage

private val QrcodeEmptyHandler: ((String?) -> Unit) = {}
