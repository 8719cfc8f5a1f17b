/*
 * Holds one video feed entry as immutable values; only is_bury has a default, false when omitted.
 */
package com.veldazo.longyou.bean

/**
 * Equality, hashCode and copy cover all fourteen constructor fields.
 */
data class VideoList(
    val article_detail_response: ArticleDetailResponse,
    val category: String,
    val content: String,
    val created_at: String,
    val id: String,
    val is_bury: Boolean = false,// 是否点踩
    val img_list: List<ImgX>,
    val inner_data_type: String,
    val layout_type: Int,
    val lyh_name: String,
    val score: Double,
    val title: String,
    val type: String,
    val url: String
)
