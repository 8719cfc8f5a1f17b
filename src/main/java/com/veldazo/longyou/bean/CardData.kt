/*
 * Nests the list of CardDataItem entries alongside a string code, an integer page and reuslt.
 */
package com.veldazo.longyou.bean

data class CardData(
    val code: String,
    val `data`: List<CardDataItem>,
    val page: Int,
    val reuslt: String
)
