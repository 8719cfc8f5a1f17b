/*
 * Describes one tab label with its ids, code, visibility, sort number, timestamps and the
 * PlateData items listed under it.
 */
package com.veldazo.longyou.bean

data class TabLabelBean(
    val article_list: List<PlateData>,
    val code: String,
    val created_at: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val pid: String,
    val sort_no: Int,
    val tmy_id: String,
    val tmy_type: String,
    val updated_at: String
)
