/*
 * An immutable record holding content, timestamp, type, id, name and phone strings, an anonymity
 * flag, and a list of annex strings.
 */
package com.veldazo.longyou.bean

data class ExplosiveBean(
    val anonymity: Boolean,
    val context: String,
    val created_at: String,
    val type: String,
    val id: String,
    val name: String,
    val phone: String,
    val annex: List<String>
)
