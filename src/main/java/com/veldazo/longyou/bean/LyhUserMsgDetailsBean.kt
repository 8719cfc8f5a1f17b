/*
 * Immutable profile details for one user, with counts, image, banner and follow flag.
 */
package com.veldazo.longyou.bean

/**
 * Equality and copy cover all twelve fields.
 */
data class LyhUserMsgDetailsBean(
    val fans: Int,
    val id: String,
    val img: String,
    val integral: Int,
    val intro: String,
    val name: String,
    val follow: Boolean,
    val banner: String,
    val created_num: String,
    val praise_num: String,
    val created_num_str: String,
    val praise_num_str: String
)
