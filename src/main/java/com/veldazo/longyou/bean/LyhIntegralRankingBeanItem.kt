/*
 * Carries one integral ranking entry, with counts as Int and every other field as String.
 */
package com.veldazo.longyou.bean

/**
 * Data class equality compares all fourteen properties, so two entries are equal only when every
 * field matches.
 */
data class LyhIntegralRankingBeanItem(
    val admin_id: String,
    val attention: Int,
    val created_at: String,
    val fans: Int,
    val id: String,
    val img: String,
    val integral: Int,
    val intro: String,
    val label_id: String,
    val name: String,
    val township_name: String,
    val praise_num: Int,
    val reason: String,
    val updated_at: String
)
