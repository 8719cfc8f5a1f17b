package com.veldazo.longyou.ui.fragment.manage

private val QrcodeCompleteHandler: () -> Unit = {}
