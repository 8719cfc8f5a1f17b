/*
 * Pairs an integer image id with a title string; both are read-only.
 */
package com.veldazo.longyou.bean

data class MyUserCenterBean(
    val imgId: Int,
    val title: String
)
