/*
 * Wraps a CardData payload together with an integer code and a success flag.
 */
package com.veldazo.longyou.bean

data class CardBean(
    val code: Int,
    val `data`: CardData,
    val success: Boolean
)
