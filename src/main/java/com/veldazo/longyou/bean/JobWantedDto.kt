/*
 * Holds one job-wanted post as an immutable value: author details, category names, audit and
 * visibility flags, the post text and its list of Image entries.
 */
package com.veldazo.longyou.bean

/**
 * Counters such as likes, views and count are Strings, so any arithmetic must parse them first.
 */
data class JobWantedDto(
    val audit_state: String,
    val audit_time: String,
    val avatar: String,
    val click: Boolean,
    val code: String,
    val content: String,
    val count: String,
    val created_at: String,
    val draft: Boolean,
    val id: String,
    val images: List<Image>,
    val ip: String,
    val ip_location: String,
    val is_hot: Boolean,
    val is_show: Boolean,
    val likes: String,
    val nickname: String,
    val one: String,
    val one_name: String,
    val phone: String,
    val pid: String,
    val pid_name: String,
    val reason: String,

    val status: Boolean,
    val updated_at: String,
    val user_id: String,
    val views: String,
    val views_format: String
)
