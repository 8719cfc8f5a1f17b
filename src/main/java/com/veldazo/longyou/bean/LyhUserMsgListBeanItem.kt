/*
 * Immutable user list entry; all five fields are strings.
 */
package com.veldazo.longyou.bean

data class LyhUserMsgListBeanItem(
    val admin_id: String,
    val id: String,
    val img: String,
    val label_id: String,
    val name: String
)
