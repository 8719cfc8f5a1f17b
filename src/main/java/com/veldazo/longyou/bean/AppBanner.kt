package com.veldazo.longyou.bean

/**
 * 轮播图值
 * @param click_count 点击次数。
 * @param cover 图片地址
 * @param created_at 创建时间
 * @param wx_xcx_id 小程序id
 * @param created_id 创建人
 * @param resource_id 内容体id
 * @param id id
 * @param is_show 是否显示
 * @param name 名称
 * @param tab_id tab分类id
 * @param updated_at 更新时间
 * @param updated_id 更新人
 * @param village_id 村id
 * @param type 类型
 * @param url 跳转地址
 * @param color 颜色
 */
data class AppBanner(
    val click_count: Int,
    val cover: String,
    val created_at: String,
    val wx_xcx_id: String,
    val created_id: String,
    val resource_id: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val tab_id: String,
    val updated_at: String,
    val updated_id: String,
    val type: String,
    val color: String,
    val url: String,
    val village_id: String
)
