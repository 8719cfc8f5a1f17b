package com.veldazo.longyou.ui.activity.friend

/**
 * @description:选中图片或视频文件实体类
 */
data class FriendIsVideoBean(
    val path: String,
    val isVideo: Boolean
)
