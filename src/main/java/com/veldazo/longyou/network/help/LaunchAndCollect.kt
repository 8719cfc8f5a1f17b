/*
 * Starts a request in a LifecycleOwner's lifecycleScope, so it is cancelled with that owner. The
 * ApiResponse it returns goes to the one ResultBuilder handler that matches its kind, and then to
 * onComplete. The extension forms only forward to the top-level forms. The loading variant wraps
 * the request and the handling between showLoading and dismissLoading.
 */
package com.veldazo.longyou.network.help

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.network.base.IUiView
import com.veldazo.longyou.network.entity.ApiEmptyResponse
import com.veldazo.longyou.network.entity.ApiErrorResponse
import com.veldazo.longyou.network.entity.ApiFailedResponse
import com.veldazo.longyou.network.entity.ApiResponse
import com.veldazo.longyou.network.entity.ApiSuccessResponse
import kotlinx.coroutines.launch

/**
 * Runs the request in the screen's lifecycle scope (cancelled with the screen) and hands its
 * outcome to the matching handler of the builder, then to onComplete.
 */
@JvmName("launchAndCollectIn")
fun <T> LifecycleOwner.launchAndCollect(
    flow: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) {
    // As an extension, the receiver becomes the first JVM parameter, giving the same JVM signature
    // as the top-level function; the @JvmName keeps the two apart.
    launchAndCollect(this, flow, builder)
}

fun <T> launchAndCollect(
    context: LifecycleOwner,
    action: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) {
    context.lifecycleScope.launch {
        // Arguments are evaluated left to right, so the builder block is applied only after
        // action() has returned.
        collectResult(action(), ResultBuilder<T>().apply(builder))
    }
}

/**
 * As launchAndCollect, with the screen's loading indicator shown while the request runs.
 */
@JvmName("launchWithLoadingAndCollectIn")
fun <O, T> O.launchWithLoadingAndCollect(
    flow: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) where O : LifecycleOwner, O : IUiView {
    launchWithLoadingAndCollect(this, flow, builder)
}

fun <O, T> launchWithLoadingAndCollect(
    context: O,
    action: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) where O : LifecycleOwner, O : IUiView {
    context.lifecycleScope.launch {
        context.showLoading()
        try {
            collectResult(action(), ResultBuilder<T>().apply(builder))
        } finally {
            // Inside finally, so the indicator is dismissed even when the coroutine is cancelled
            // or a handler throws.
            context.dismissLoading()
        }
    }
}

private fun <T> collectResult(response: ApiResponse<T>, result: ResultBuilder<T>) {
    when (response) {
        is ApiSuccessResponse -> result.onSuccess(response.response)
        is ApiEmptyResponse -> result.onDataEmpty(response.msg)
        is ApiFailedResponse -> result.onFailed(response.code, response.msg)
        is ApiErrorResponse -> result.onError(response.throwable)
        else -> {}
    }
    // Runs after whichever handler was chosen, and also when the response is none of the four
    // kinds.
    result.onComplete()
}
