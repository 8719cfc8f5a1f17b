/*
 * One entry of CardData's data list, holding fourteen read-only fields, all strings except the
 * integer fee.
 */
package com.veldazo.longyou.bean

data class CardDataItem(
    val comtime: String,
    val end: String,
    val fee: Int,
    val hidefee: String,
    val id: String,
    val lasttimes: String,
    val myid: String,
    val name: String,
    val sortid: String,
    val status: String,
    val title: String,
    val type: String,
    val use: String,
    val usetime: String
)
