package com.veldazo.longyou.network.help

import com.veldazo.longyou.network.entity.handlingApiExceptions
import com.veldazo.longyou.network.entity.handlingExceptions

/**
 * What a screen does with each outcome of one request. Each handler can be set as a property
 * (onSuccess = {}), by the function of the same name (onSuccess {}) or by its setter
 * (setOnSuccess {} / setOnSuccess(handler)). Unset failures and errors go through HttpErrorKt:
 * a 401 clears the login and opens the login screen, others show the message.
 */
class ResultBuilder<T> {
    @set:JvmName("assignOnSuccess")
    var onSuccess: (data: T) -> Unit = {}

    @set:JvmName("assignOnDataEmpty")
    var onDataEmpty: (msg: String?) -> Unit = {}

    @set:JvmName("assignOnFailed")
    var onFailed: (code: Int?, msg: String?) -> Unit = { code, msg -> handlingApiExceptions(code, msg) }

    @set:JvmName("assignOnError")
    var onError: (e: Throwable) -> Unit = { e -> handlingExceptions(e) }

    @set:JvmName("assignOnComplete")
    var onComplete: () -> Unit = {}

    fun onSuccess(block: (data: T) -> Unit) {
        onSuccess = block
    }

    fun onDataEmpty(block: (msg: String?) -> Unit) {
        onDataEmpty = block
    }

    fun onFailed(block: (code: Int?, msg: String?) -> Unit) {
        onFailed = block
    }

    fun onError(block: (e: Throwable) -> Unit) {
        onError = block
    }

    fun onComplete(block: () -> Unit) {
        onComplete = block
    }

    fun setOnSuccess(block: (data: T) -> Unit) {
        onSuccess = block
    }

    fun setOnDataEmpty(block: (msg: String?) -> Unit) {
        onDataEmpty = block
    }

    /**
     * For handlers declared on a non-null String; the message is then never null, as the server
     * always sends one.
     */
    @JvmName("setOnDataEmptyOf")
    @Suppress("UNCHECKED_CAST")
    fun <M : String?> setOnDataEmpty(block: (msg: M) -> Unit) {
        onDataEmpty = block as (String?) -> Unit
    }

    fun setOnFailed(block: (code: Int?, msg: String?) -> Unit) {
        onFailed = block
    }

    /**
     * For handlers declared on a non-null code or message, as some callbacks are; a failure
     * always carries the server's code and message.
     */
    @JvmName("setOnFailedOf")
    @Suppress("UNCHECKED_CAST")
    fun <C : Int?, M : String?> setOnFailed(block: (code: C, msg: M) -> Unit) {
        onFailed = block as (Int?, String?) -> Unit
    }

    fun setOnError(block: (e: Throwable) -> Unit) {
        onError = block
    }

    fun setOnComplete(block: () -> Unit) {
        onComplete = block
    }
}
