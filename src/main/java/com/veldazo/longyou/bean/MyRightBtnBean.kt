package com.veldazo.longyou.bean

/**
 * The page that a button of the my page opens.
 */
data class MyRightBtnBean(
    val url: String?
)
