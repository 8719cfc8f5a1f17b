/*
 * Immutable data class holding five non-null String fields, compared by value.
 */
package com.veldazo.longyou.bean

data class Img(
    val article_id: String,
    val created_at: String,
    val id: String,
    val image: String,
    val updated_at: String
)
