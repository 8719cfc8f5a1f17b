/*
 * Holds one advertisement image record; all twelve fields are required and non-null, and the
 * generated equals and hashCode compare every one.
 */
package com.veldazo.longyou.bean

data class AdvertisementImgBeanItem(
    val created_at: String,
    val end_time: String,
    val id: String,
    val image: String,
    val count_down: Int,
    val url: String,
    val start_time: String,
    val status: Boolean,
    val title: String,
    val images: MutableList<String>,
    val is_skip: String,
    val updated_at: String
)
