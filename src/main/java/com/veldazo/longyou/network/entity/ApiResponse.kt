/*
 * Serializable base result with optional data, code, message and error, all null by default.
 */
package com.veldazo.longyou.network.entity

import java.io.Serializable

/**
 * ApiResponse 网络请求返回结果的基类
 */
open class ApiResponse<out T>(
    open val data: T? = null,
    open val code: Int? = null,
    open val msg: String? = null,
    open val error: Throwable? = null,
) : Serializable {
    fun isSuccess(): Boolean {
        // True only when code is exactly 200; a null code counts as failure.
        return code != null && code == 200
    }

    override fun toString(): String {
        return "ApiResponse(data=$data, errorCode=$code, errorMsg=$msg, error=$error)"
    }
}
