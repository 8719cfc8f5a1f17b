/*
 * Holds one page of Row results with paging counters, all non-null.
 */
package com.veldazo.longyou.bean

data class LifeTabChildBean(
    val count: Int,
    val page_no: Int,
    val page_size: Int,
    val rows: List<Row>,
    val total_page: Int
)
