package com.veldazo.longyou.ui.activity.search

//失败时的lambda
private val GetCategoryError = { _: Throwable -> }
