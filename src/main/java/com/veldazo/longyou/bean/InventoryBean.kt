/*
 * Read-only value holder of three Int fields: seven_day, one_month and one_year.
 */
package com.veldazo.longyou.bean

data class InventoryBean(
    val one_month: Int,
    val one_year: Int,
    val seven_day: Int
)
