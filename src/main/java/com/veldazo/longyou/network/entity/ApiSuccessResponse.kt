/*
 * Result holding the returned value as data, with code, msg and error left null.
 */
package com.veldazo.longyou.network.entity

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)
