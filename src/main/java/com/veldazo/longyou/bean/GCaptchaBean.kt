package com.veldazo.longyou.bean

/**
 * 极验验证码
 *
 */
data class GCaptchaBean(
    val captcha_id: String,
    val captcha_output: String,
    val gen_time: String,
    val lot_number: String,
    val pass_token: String
)
