/*
 * Holds a post summary. Here comment_total is a String, while FriendBean keeps it as an Int.
 */
package com.veldazo.longyou.bean

data class FriendCircleVo(val avatar: String, val comment_total: String, val created_at: String,
                          val id: String, val imgs: List<Imgs>, val ip_location: String,val like: Boolean,
                          val nick_name: String, val updated_at: String)
