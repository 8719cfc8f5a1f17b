package com.veldazo.longyou.ui.activity.view_live.fm

/**
 * 评论
 */
data   class SocketBean(
    val avatar: String,
    val content: String,
    val created_at: String,
    val id: String,
    val nickname: String,
    val send_time: String,
    val updated_at: String,
    val video_id: String,
    val code: Int,
    val sendTime: Long,
    var isJoin: Boolean = false,
    var type: String,

    val cmd: Int
)
