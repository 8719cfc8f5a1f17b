package com.veldazo.longyou.bean

/**
 * One picture of a live item's introduction.
 */
data class BroadcastingImg(
    val path: String
)
