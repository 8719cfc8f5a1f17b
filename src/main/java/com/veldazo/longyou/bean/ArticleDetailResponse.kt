/*
 * Immutable value holder for an article's detail: text, counters, per-viewer like, collect and
 * view flags, and nested ImgX, Label and LyhVo records.
 */
package com.veldazo.longyou.bean

/**
 * Only is_bury has a default (false); every other property must be given.
 */
data class ArticleDetailResponse(
    val audit_list: List<Any>,
    val collects: Int,
    val comments: String,
    val content: String,
    val created_address_id: String,
    val created_at: String,
    val created_str: String,
    val created_type: String,
    val dept_id: String,
    val id: String,
    val is_bury: Boolean = false,
    val img_list: List<ImgX>,
    val intro: String,
    val is_my_collect: Boolean,
    val is_my_like: Boolean,
    val is_viewed: Boolean,
    val label_list: List<Label>,
    val layout_type: Int,
    val likes: Int,
    val lyh_id: String,
    val lyh_vo: LyhVo,
    val single_views: Int,
    val title: String,
    val type: String,
    val updated_at: String,
    val url: String,
    val views: Int
)
