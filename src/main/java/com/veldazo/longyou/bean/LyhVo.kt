/*
 * Holds one profile's name, image, intro, follow state and counts.
 */
package com.veldazo.longyou.bean

data class LyhVo(
    val attention: Int,
    val fans: Int,
    val id: String,
    val img: String,
    val intro: String,
    val name: String,
    val follow: Boolean,
    val praise_num: Int
)
