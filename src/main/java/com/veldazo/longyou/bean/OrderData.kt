/*
 * Holds one page of order items together with a code and a result string.
 */
package com.veldazo.longyou.bean

data class OrderData(
    val code: String,
    val `data`: List<OrderDataItem>,
    val page: Int,
    val reuslt: String
)
