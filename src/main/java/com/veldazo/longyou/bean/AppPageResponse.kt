package com.veldazo.longyou.bean

/**
 * 页面下实体数据
 *
 * @param app_tab_list 页面下的tab列表
 * @param created_at 创建时间
 * @param created_id 创建人
 * @param id 主键
 * @param is_show 是否显示
 * @param name 页面名
 * @param page_type 页面类型
 * @param sort_no 排序码
 * @param updated_at 更新时间
 * @param updated_id 更新人
 */
data class AppPageResponse(
    val app_tab_list: List<AppTab>,
    val created_at: String,
    val created_id: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val page_type: String,
    val sort_no: Int,
    val updated_at: String,
    val updated_id: String
)
