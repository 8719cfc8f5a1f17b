/*
 * Wraps a single image string as its only property.
 */
package com.veldazo.longyou.bean

data class MySendImg(
    val image: String
)
