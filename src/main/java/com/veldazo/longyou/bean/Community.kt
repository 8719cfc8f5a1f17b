/*
 * A recursive tree node: each Community holds child Community nodes plus key, label and value
 * strings.
 */
package com.veldazo.longyou.bean

data class Community(
    val children: List<Community>,
    val key: String,
    val label: String,
    val value: String
)
