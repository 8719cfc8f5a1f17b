/*
 * Enum pairing each fixed numeric error code with its message text.
 */
package com.veldazo.longyou.network.entity

enum class HttpError(var code: Int, var errorMsg: String) {

    CODE_ERROR(400, "验证码错误"),

    PARAME_ERROR(500, "params is error")

}
