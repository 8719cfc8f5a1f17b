/*
 * Holds one article as a data class with read-only properties for its text, timestamps, images,
 * labels, like and collect counts, and nested detail objects.
 */
package com.veldazo.longyou.bean

/**
 * Only is_bury has a default (false), so every other property must be passed when constructing;
 * equals, hashCode and copy cover them all.
 */
data class Article(
    val content: String,
    val created_at: String,
    val id: String,
    val is_bury: Boolean = false,
    val img_list: List<Img>,
    val layout_type: Int,
    val lyh_name: String,
    val title: String,
    val type: String,
    val audit_list: List<Any>,
    val collects: Int,
    val created_id: String,
    val is_my_collect: Boolean,
    val is_my_like: Boolean,
    val label_list: List<Label>,
    val likes: Int,
    val lyh_id: String,
    val lyh_vo: LyhVo,
    val updated_at: String,
    val url: String,
    val article_detail_response: ArticleDetailResponse,
    val views:Int
)
