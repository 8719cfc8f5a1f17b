/*
 * Groups post text, draft and visibility flags and a list of MySendImg images into one immutable
 * value.
 */
package com.veldazo.longyou.bean

data class SendLifeSquareBean(
    val draft: Boolean,
    val code: String,
    val content: String,
    val images: List<MySendImg>,
    val is_show: Boolean,
    val one: String,
    val phone: String,
    val pid: String
)
