package com.veldazo.longyou.network.base

import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.network.api.ApiService
import com.veldazo.longyou.network.entity.ApiEmptyResponse
import com.veldazo.longyou.network.entity.ApiErrorResponse
import com.veldazo.longyou.network.entity.ApiFailedResponse
import com.veldazo.longyou.network.entity.ApiResponse
import com.veldazo.longyou.network.entity.ApiSuccessResponse
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the repositories: builds the API service on MkvConfig.BASE_URL and turns every answer
 * into one of the four ApiResponse kinds.
 */
open class BaseRepository {

    companion object {
        /**
         * One client for all repositories. Each request carries the stored login token as
         * "x-token", read when the request is sent, so a login or logout applies at once.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                val token = MkvConfig.loginMsg.decodeString("token")
                if (!token.isNullOrEmpty()) {
                    builder.header("x-token", token)
                }
                chain.proceed(builder.build())
            }.build()
        }

        /**
         * ApiResponse.error is set here, never sent by the server: Gson leaves that field out
         * rather than reflecting into Throwable.
         */
        private val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.declaredClass == Throwable::class.java

            override fun shouldSkipClass(clazz: Class<*>) = false
        }).create()
    }

    /**
     * Built on the BASE_URL in force at the call, so a changed address applies to the services
     * created after it.
     */
    fun createApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(MkvConfig.BASE_URL.trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Code 200 with data is a success, with no data (or an empty list) it is empty; any other code
     * is a failure carrying the server's code and msg; a thrown error (network, parsing) is an
     * error.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        val response = try {
            block()
        } catch (e: Throwable) {
            return ApiErrorResponse(e)
        }
        if (!response.isSuccess()) {
            return ApiFailedResponse(response.code, response.msg)
        }
        val data = response.data
        return if (data == null || (data is Collection<*> && data.isEmpty())) {
            ApiEmptyResponse(response.msg)
        } else {
            ApiSuccessResponse(data)
        }
    }
}
