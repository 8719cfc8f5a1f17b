/*
 * Pairs one image string with its id and its creation and update stamps.
 */
package com.veldazo.longyou.bean

data class LifeLikeImage(
    val created_at: String,
    val id: String,
    val image: String,
    val updated_at: String
)
