/*
 * Holds one dated entry whose point is kept as a String, with a Boolean signed-in flag.
 */
package com.veldazo.longyou.bean

data class Progres(
    val date: String,
    val point: String,
    val signed_in: Boolean
)
