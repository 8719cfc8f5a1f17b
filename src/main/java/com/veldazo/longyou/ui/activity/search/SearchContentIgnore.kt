package com.veldazo.longyou.ui.activity.search

//忽略的lambda
private val SearchContentIgnore = { _: String? -> }
