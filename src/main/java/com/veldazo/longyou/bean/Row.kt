/*
 * Holds one post record with its content, images, audit state and reason, author details and
 * visibility flags.
 */
package com.veldazo.longyou.bean

/**
 * As a data class, its equality, hashCode and copy cover all fields, including the images list.
 */
data class Row(
    val audit_state: String,
    val reason: String,
    val audit_time: String,
    val avatar: String,
    val code: String,
    val content: String,
    val created_at: String,
    val id: String,
    val images: List<Image>,
    val is_hot: Boolean,
    val is_show: Boolean,
    val nickname: String,
    val ip_location: String,
    val one: String,
    val phone: String,
    val draft: Boolean,
    val one_name: String,
    val pid_name: String,
    val pid: String,
    val status: Boolean,
    val updated_at: String,
    val user_id: String,
    val views: String
)
