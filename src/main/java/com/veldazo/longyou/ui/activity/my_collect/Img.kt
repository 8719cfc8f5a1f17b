/*
 * Data record for one image attached to an article, with its timestamps.
 */
package com.veldazo.longyou.ui.activity.my_collect

data class Img(
    val article_id: String,
    val created_at: String,
    val id: String,
    val image: String,
    val updated_at: String
)
