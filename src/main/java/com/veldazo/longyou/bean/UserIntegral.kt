/*
 * Holds a user's points: total_points is an Int, while the hy, xy and yl point fields are strings.
 */
package com.veldazo.longyou.bean

data class UserIntegral(
    val created_at: String,
    val hy_points: String,
    val id: String,
    val phone: String,
    val total_points: Int,
    val updated_at: String,
    val user_id: String,
    val xy_points: String,
    val yl_points: String
)
