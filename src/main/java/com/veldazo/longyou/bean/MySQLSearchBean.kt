package com.veldazo.longyou.bean

/**
 * One saved search word.
 */
data class MySQLSearchBean(
    val title: String
)
