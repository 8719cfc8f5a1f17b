/*
 * Immutable value holder that combines video, live-stream and post fields for one item. It nests
 * an LyhVo, a TaskBean and a list of BroadcastingImg.
 */
package com.veldazo.longyou.bean

/**
 * The generated equals, hashCode and copy cover all 24 properties. None of them is nullable, and
 * copy shares the nested objects rather than cloning them.
 */
data class LiveBean(
    val cover: String,
    val created_at: String,
    val id: String,
    val label_id: String,
    val lable_name: String,
    val lick: String,
    val live_address: String,
    val lyh_id: String,
    val lyh_vo: LyhVo,
    val release_date: String,
    val states: Boolean,
    val updated_at: String,
    val video_about: String,
    val video_name: String,
    val exist_real_time_broadcasting: Boolean,
    val view: String,
    val click: Boolean,
    val seconds: String,
    val app_video_id: String,
    val content: String,
    val img_list: List<BroadcastingImg>,
    val send_time: String,
    val type: String,
    val task: TaskBean
)
