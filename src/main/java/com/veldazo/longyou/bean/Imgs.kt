/*
 * Read-only value holder pairing String id and path with an Int type.
 */
package com.veldazo.longyou.bean

data class Imgs(
    val id: String,
    val path: String,
    val type: Int
)
