/*
 * Holds one tab's content lists (ads, apps, banners, plates, labels) together with its settings.
 * It implements the BaseRecyclerViewAdapterHelper MultiItemEntity interface, so a multi-type
 * adapter can use itemType to choose each tab's layout.
 */
package com.veldazo.longyou.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Because this is a data class, equals and hashCode compare every field, including all six lists,
 * so two tabs with the same id but different content are not equal.
 */
data class AppTab(

    val app_advertising_list: List<AppAdvertising>,
    val app_apps_list: List<AppApps>,
    val app_banner_list: List<AppBanner>,
    val app_plate_list: List<AppPlate>,
    val top_app_plate_list: List<AppPlate>,
    val label_response_list: List<TabLabelBean>,

    val created_at: String,
    val created_id: String,
    val banner_cache_ids: String,
    val app_cache_ids: String,
    val advertise_cache_ids: String,
    val id: String,
    val code: String,
    val is_show: Int,
    val label_ids: String,
    val name: String,
    val page_id: String,
    val sort_no: Int,
    val tab_type: String,
    val updated_at: String,
    val updated_id: String,
    val is_banner_trim: Int,
    val plate_data_view_type: String,
    val url: String,

    override val itemType: Int
) : MultiItemEntity
