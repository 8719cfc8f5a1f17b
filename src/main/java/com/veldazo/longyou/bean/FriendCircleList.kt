/*
 * Wraps a FriendCircleVo with its own id, score, title and type.
 */
package com.veldazo.longyou.bean

data class FriendCircleList(val created_at: String, val friend_circle_vo: FriendCircleVo,
                            val id: String, val score: Double, val title: String, val type: String)
