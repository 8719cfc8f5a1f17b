/*
 * Pairs a list of Achievement records with the got_num string.
 */
package com.veldazo.longyou.ui.activity.my_achieve

data class AchieveBean(
    val achievements: List<Achievement>,
    val got_num: String
)
