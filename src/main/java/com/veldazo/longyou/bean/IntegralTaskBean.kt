/*
 * Read-only holder of nine non-null String fields. Points is a String, so arithmetic needs parsing
 * first.
 */
package com.veldazo.longyou.bean

data class IntegralTaskBean(
    val action: String,
    val created_at: String,
    val id: String,
    val phone: String,
    val points: String,
    val source: String,
    val summary: String,
    val updated_at: String,
    val user_id: String
)
