/*
 * Pairs an article record with a task record, both read-only.
 */
package com.veldazo.longyou.bean

data class NewsData(
    val article: NewsDetailsBean,
    val task: SendCommentBean
)
