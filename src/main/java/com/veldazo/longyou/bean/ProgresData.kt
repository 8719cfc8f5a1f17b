/*
 * Pairs a text with a time; both are unparsed String values.
 */
package com.veldazo.longyou.bean

data class ProgresData(
    val text: String,
    val time: String
)
