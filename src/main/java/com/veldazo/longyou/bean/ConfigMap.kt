/*
 * A flat record of seven settings, all kept as strings, so callers must parse flags and times
 * themselves.
 */
package com.veldazo.longyou.bean

data class ConfigMap(
    val is_key_grey: String,
    val app_name: String,
    val is_key_red: String,
    val app_cache_time_start: String,
    val app_cache_time_end: String,
    val nav_checked_font_color: String,
    val nav_unchecked_font_color: String
)
