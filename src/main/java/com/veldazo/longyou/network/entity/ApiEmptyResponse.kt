package com.veldazo.longyou.network.entity

/**
 * ApiEmptyResponse 空数据返回时使用此类
 */
class ApiEmptyResponse<T>(override val msg: String?) : ApiResponse<T>(msg = msg)
