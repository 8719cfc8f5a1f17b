/*
 * A record whose only mutable property is follow; the other six properties stay fixed.
 */
package com.veldazo.longyou.bean

data class FollowLyhBean(
    val attention_id: String,
    var follow: Boolean,
    val id: String,
    val img: String,
    val lyh_id: String,
    val name: String,
    val top: Boolean
)
