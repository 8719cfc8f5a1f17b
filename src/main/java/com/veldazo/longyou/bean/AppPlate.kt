/*
 * Holds one plate record with its PlateData lists and paging fields, and exposes itemType so a
 * multi-item list adapter can choose its view type.
 */
package com.veldazo.longyou.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only plate_data is a var, so its list can be replaced after construction while every other field
 * stays fixed; itemType is set through the constructor.
 */
data class AppPlate(
    val created_at: String,
    val created_id: String,
    val id: String,
    val cache_ids: String,
    val is_show: Int,
    val is_show_name: Int,
    val is_more: Int,
    val label_id: String,
    val label_is_show_date: Int,
    val label_rows: Int,
    val label_sort_type: String,
    val name: String,
    var plate_data: List<PlateData>,
    val plate_data_view_type: String,
    val plate_layout_type: String,
    val label_type: String,
    val plate_type: String,
    val tab_id: String,
    val updated_at: String,
    val current: String,
    val optimize_count_sql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<PlateData>,
    val search_count: Boolean,
    val size: String,
    val total: String,
    val updated_id: String,
    override val itemType: Int,
) : MultiItemEntity
