/*
 * Holds one collect entry; CollectAdapter uses type to choose between this entry's own title,
 * created_at and url or its nested article.
 */
package com.veldazo.longyou.ui.activity.my_collect

data class CollectBeanItem(
    val article: Article,
    val created_at: String,
    val id: String,
    val type: String,
    val title: String,
    val cover: String,
    val url: String,
    val cancel_favorite_address: String,
    val resource_id: String,
    val updated_at: String,
    val user_id: String
)
