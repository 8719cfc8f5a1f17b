/*
 * Wraps order data with a numeric code and a success flag.
 */
package com.veldazo.longyou.bean

data class MyOrderBean(
    val code: Int,
    val data: OrderData,
    val success: Boolean
)
