/*
 * Immutable record whose generated equality compares every field, including the nested
 * LifeLikeJobWantedDto.
 */
package com.veldazo.longyou.bean

data class LifeLikeItemBean(
    val created_at: String,
    val id: String,
    val job_id: String,
    val job_wanted_dto: LifeLikeJobWantedDto,
    val updated_at: String,
    val avatar: String,
    val nickname: String,
    val user_id: String
)
