/*
 * Immutable value holder for an image record: identifier, path, integer type and two timestamp
 * strings.
 */
package com.veldazo.longyou.bean

data class LikeImg(
    val created_at: String,
    val id: String,
    val path: String,
    val type: Int,
    val updated_at: String
)
