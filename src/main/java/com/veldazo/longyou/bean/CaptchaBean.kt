/*
 * Read-only holder of a need_captcha flag, a captcha string and an integer send_count.
 */
package com.veldazo.longyou.bean

data class CaptchaBean(
    val need_captcha: Boolean,
    val captcha: String,
    val send_count: Int
)
