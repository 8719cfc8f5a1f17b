/*
 * Holds one sign-in record: progress entries, a signed-in flag, day, points and the user's
 * profile.
 */
package com.veldazo.longyou.bean

data class SignInBeanItem(
    val progress: List<Progres>,
    val signed_in: Boolean,
    val sign_in_day: String,
    val today_point: String,
    val user_profile: UserMessageBean
)
