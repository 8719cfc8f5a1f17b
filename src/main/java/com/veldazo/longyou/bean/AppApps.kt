/*
 * Holds one app entry with twenty required, non-null fields and no defaults, so every value must
 * be supplied; the generated equals and hashCode compare all twenty.
 */
package com.veldazo.longyou.bean

data class AppApps(
    val apps_type: String,
    val click_count: Int,
    val cover: String,
    val created_at: String,
    val created_id: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val tab_id: String,
    val updated_at: String,
    val resource_id: String,
    val url: String,
    val logo: String,
    val project_id: String,
    val project_name: String,
    val village_id: String,
    val content: String,
    val img: String,
    val title: String,
    val type: String
)
