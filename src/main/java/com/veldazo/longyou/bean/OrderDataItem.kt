/*
 * Describes a single order; every field, including fee and num, is kept as a String.
 */
package com.veldazo.longyou.bean

data class OrderDataItem(
    val createtime: String,
    val fee: String,
    val gid: String,
    val num: String,
    val orderid: String,
    val status: String,
    val thumb: String,
    val title: String
)
