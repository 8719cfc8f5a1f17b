/*
 * Immutable value holder for one activity-center list entry, including an is_link flag beside
 * link_url.
 */
package com.veldazo.longyou.bean

data class ActivityCenterBean(
    val activity_start_time: String,
    val id: String,
    val img: String,
    val lyh_id: String,
    val state: Int,
    val is_link:Boolean,
    val link_url:String,
    val title: String
)
