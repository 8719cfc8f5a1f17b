/*
 * App update record holding version, name, a url and an integer force flag.
 */
package com.veldazo.longyou.bean

data class UpdateAppBean(
    val created_at: String,
    val id: String,
    val name: String,
    val updated_at: String,
    val url: String,
    val is_force: Int,
    val version: String
)
