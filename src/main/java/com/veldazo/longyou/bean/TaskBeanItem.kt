package com.veldazo.longyou.bean

/**
 * 任务列表
 */
data class TaskBeanItem(
    val created_at: String,
    val finish_num: String,
    val id: String,
    val is_daily: Boolean,
    val is_finish: Boolean,
    val is_repeat: Boolean,
    val name: String, //任务名
    var point: String, // 积分
    val repeat_num: Int,
    val sort_no: Int,
    val code: String, //任务code
    val updated_at: String
)
