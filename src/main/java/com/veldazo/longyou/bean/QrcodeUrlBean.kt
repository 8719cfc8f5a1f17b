package com.veldazo.longyou.bean

/**
 * The page that a scanned QR code leads to.
 */
data class QrcodeUrlBean(
    val url: String?
)
