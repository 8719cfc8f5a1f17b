/*
 * An immutable pair of two strings, path and preview, compared by value.
 */
package com.veldazo.longyou.bean

data class FileResultDataBean(
    val path: String,
    val preview: String
)
