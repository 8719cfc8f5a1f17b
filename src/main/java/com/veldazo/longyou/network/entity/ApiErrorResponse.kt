/*
 * Wraps a thrown exception as a result, exposed through error.
 */
package com.veldazo.longyou.network.entity

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
