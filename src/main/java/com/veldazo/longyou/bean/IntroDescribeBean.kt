package com.veldazo.longyou.bean

/**
 * 积分说明: the text shown in the integral page's help dialog.
 */
data class IntroDescribeBean(
    val content: String?
)
