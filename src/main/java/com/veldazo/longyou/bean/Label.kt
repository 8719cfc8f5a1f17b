/*
 * Holds one named label; is_show and sort_no are its only Int fields, and every other field is a
 * String.
 */
package com.veldazo.longyou.bean

data class Label(
    val code: String,
    val created_at: String,
    val created_id: String,
    val id: String,
    val name: String,
    val updated_at: String,
    val updated_id: String,
    val is_show:Int,
    val sort_no:Int
)
