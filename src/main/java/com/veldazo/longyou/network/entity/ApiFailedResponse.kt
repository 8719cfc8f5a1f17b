/*
 * Result holding only a code and message; data and error stay null.
 */
package com.veldazo.longyou.network.entity

data class ApiFailedResponse<T>(
    override val code: Int?,
    override val msg: String?,
) : ApiResponse<T>(code = code, msg = msg)
