/*
 * Immutable data holder for one news item's text, images, labels, audit records and counters, with
 * value equality and copy() from being a data class.
 */
package com.veldazo.longyou.bean

/**
 * The is_garbage, is_show and is_top flags are Int, while the two is_my flags are Boolean.
 */
data class NewsDetailsBean(
    val audit_at: String,
    val audit_list: List<Audit>,
    val audit_state: String,
    val collects: Int,
    val content: String,
    val created_at: String,
    val created_id: String,
    val id: String,
    val img_list: List<Img>,
    val is_garbage: Int,
    val is_my_collect: Boolean,
    val is_my_like: Boolean,
    val is_show: Int,
    val is_top: Int,
    val label_list: List<Label>,
    val layout_type: Int,
    val likes: Int,
    val lyh_id: String,
    val lyh_vo: LyhVo,
    val title: String,
    val comments: String,
    val type: String,
    val updated_at: String,
    val url: String,
    val views: Int
) {
}
