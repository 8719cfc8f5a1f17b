/*
 * Pairs a label id with its label_name; equality compares both strings.
 */
package com.veldazo.longyou.bean

data class LyhLabelBeanItem(
    val id: String,
    val label_name: String
)
