/*
 * Holds one plate's display flags, label settings, layout and type codes, sort number and its list
 * of PlateData; every is_* flag is an Int, not a Boolean.
 */
package com.veldazo.longyou.bean

data class Plate(
    val created_at: String,
    val id: String,
    val is_show: Int,
    val is_more: Int,
    val is_show_name: Int,
    val label_id: String,
    val label_rows: Int,
    val label_is_show_date: Int,
    val label_sort_type: String,
    val name: String,
    val plate_data_view_type: String,
    val plate_layout_type: String,
    val plate_type: String,
    val sort_no: Int,
    val plate_data: List<PlateData>,
    val updated_at: String,
    val village_id: String
)
