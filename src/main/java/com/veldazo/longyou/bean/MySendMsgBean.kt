/*
 * Holds one page of rows along with its count, page number, page size and total page count.
 */
package com.veldazo.longyou.bean

data class MySendMsgBean(
    val count: Int,
    val page_no: Int,
    val page_size: Int,
    val rows: List<Row>,
    val total_page: Int
)
