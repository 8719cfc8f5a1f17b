/*
 * Holds one item's id, img, title and type as immutable strings.
 */
package com.veldazo.longyou.bean

data class Lyh(
        val id: String,
        val img: String,
        val title: String,
        val type: String
    )
