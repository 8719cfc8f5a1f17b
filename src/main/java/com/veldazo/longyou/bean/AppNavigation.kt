package com.veldazo.longyou.bean

/**
 * 导航值
 * @param app_page_response 导航对应的页面数据
 * @param checked_image 点击状态的图片
 * @param created_at 创建时间
 * @param id 主键
 * @param is_show 是否显示
 * @param name 名称
 * @param created_id 创建人
 * @param page_id 页面id
 * @param page_type 页面类型
 * @param code 编码
 * @param sort_no 排序
 * @param unchecked_image 未点击状态的图片
 * @param updated_at 更新时间
 * @param updated_id 更新人
 */
data class AppNavigation(
    val app_page_response: AppPageResponse,
    val checked_image: String,
    val created_at: String,
    val created_id: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val page_id: String,
    val page_type: String,
    val code: String,
    val sort_no: Int,
    val unchecked_image: String,
    val updated_at: String,
    val updated_id: String
)
