package com.veldazo.longyou.ui.activity.search

//忽略的lambda
private val GetCategoryIgnore = { _: String? -> }
