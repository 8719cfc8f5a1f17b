/*
 * Holds a title and url pair in a data class whose fields are mutable.
 */
package com.veldazo.longyou.bean

data class BannerDataBean(
    var title: String,
    var url: String
)
