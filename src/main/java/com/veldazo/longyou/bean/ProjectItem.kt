/*
 * Immutable record for one project entry, built as a Kotlin data class.
 */
package com.veldazo.longyou.bean

/**
 * No field is nullable; only is_show and sort_no are numbers.
 */
data class ProjectItem(
    val created_at: String,//数据创建事件
    val id: String,
    val  is_show:Int,//是否显示
    val logo: String,//图标
    val project_id: String,
    val project_name: String,
    val sort_no: Int,
    val tab_id: String,
    val updated_at: String,
    val url: String,//跳转
    val village_id: String
)
