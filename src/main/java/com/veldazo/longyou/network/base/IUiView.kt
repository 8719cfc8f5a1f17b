package com.veldazo.longyou.network.base

/**
 * A screen that can show a loading indicator while a request runs.
 */
interface IUiView {
    fun showLoading()

    fun dismissLoading()
}
