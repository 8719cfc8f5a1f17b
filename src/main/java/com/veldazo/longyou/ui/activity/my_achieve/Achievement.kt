/*
 * Holds one achievement's fields as an immutable record, and the dialog adapter reads only name
 * and intro.
 */
package com.veldazo.longyou.ui.activity.my_achieve

data class Achievement(
    val code: String,
    val created_at: String,
    val id: String,
    val img: String,
    val is_got: Boolean,
    val name: String,
    val sort_no: Int,
    val intro: String,
    val updated_at: String
)
