package com.veldazo.longyou.bean

/**
 * 龙游码: url is the content of the user's QR code.
 */
data class LongYouCodeBean(
    val url: String?
)
