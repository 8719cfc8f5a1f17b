/*
 * Same String fields as Img plus an Int sort_no, all read-only.
 */
package com.veldazo.longyou.bean

data class ImgX(
    val article_id: String,
    val created_at: String,
    val id: String,
    val image: String,
    val sort_no: Int,
    val updated_at: String
)
