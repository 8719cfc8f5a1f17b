/*
 * Holds one article nested in a collect entry; CollectAdapter reads its title, created_at, lyh_vo
 * name and first img_list image for the row.
 */
package com.veldazo.longyou.ui.activity.my_collect

import com.veldazo.longyou.bean.LyhVo

data class Article(
    val audit_at: String,
    val audit_state: String,
    val collects: Int,
    val created_at: String,
    val created_id: String,
    val id: String,
    val img_list: List<Img>,
    val is_garbage: Int,
    val is_show: Int,
    val is_top: Int,
    val layout_type: Int,
    val likes: Int,
    val lyh_id: String,
    val lyh_vo: LyhVo,
    val title: String,
    val type: String,
    val updated_at: String,
    val updated_id: String,
    val url: String,
    val views: Int
)
