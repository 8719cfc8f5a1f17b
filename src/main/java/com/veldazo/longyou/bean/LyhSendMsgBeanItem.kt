/*
 * Immutable record of one posted message, with counters, images and owner details, for display in
 * a list of mixed row layouts.
 */
package com.veldazo.longyou.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * As a MultiItemEntity, its itemType selects the row layout; is_bury is false when not supplied.
 */
data class LyhSendMsgBeanItem(
    val collects: Int,
    val created_at: String,
    val created_id: String,
    val id: String,
    val img_list: List<Img>,
    val layout_type: Int,
    val likes: Int,
    val lyh_id: String,
    val title: String,
    val type: String,
    val content: String,
    val lyh_name: String,
    val updated_at: String,
    val updated_id: String,
    val url: String,
    val lyh_vo: LyhVo,
    val is_bury: Boolean = false,
    val views: Int,
    override val itemType: Int
) : MultiItemEntity
