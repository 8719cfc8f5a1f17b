/*
 * Post payload with content, images, show and draft flags, and a phone.
 */
package com.veldazo.longyou.bean

data class UpdateSendLifeSquareBean(
    val content: String,
    val images: List<MySendImg>,
    val is_show: Boolean,
    val phone: String,
    val draft: Boolean,
)
