/*
 * Holds one immutable item record whose nine fields are all non-null and required.
 */
package com.veldazo.longyou.bean

data class LifeSquareBeanItem(
    val code: String,
    val id: String,
    val image: String,
    val icons: String,
    val status: Boolean,
    val title: String,
    val url: String,
    val type: String,
    val wx_xcx_id: String
)
