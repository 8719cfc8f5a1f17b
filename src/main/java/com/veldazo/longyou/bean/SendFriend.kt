/*
 * Holds content, images and status; only id is mutable, and it can be left out at construction.
 */
package com.veldazo.longyou.bean

data class SendFriend(
    val content: String,
    val imgs: List<SendImg>,
    val status: Int,
    var id:String = ""
)
