/*
 * Holds one project record with ids, names, media, text, URL and timestamps; is_show is the only
 * field that is not a String.
 */
package com.veldazo.longyou.bean

data class Project(
    val created_at: String,
    val is_show: Int,
    val logo: String,
    val project_id: String,
    val project_name: String,
    val updated_at: String,
    val village_id: String,
    val content: String,
    val id: String,
    val img: String,
    val title: String,
    val type: String,
    val url: String
)
