/*
 * Pairs a title with a value; the backticks let the keyword val serve as a field name.
 */
package com.veldazo.longyou.bean

data class SpecifySearchBean(
    val title: String,
    val `val`: String
)
