/*
 * Describes one image in FriendBean.imgs by its id, path and integer type.
 */
package com.veldazo.longyou.bean

data class FriendImg(val id: String, val path: String, val type: Int)
