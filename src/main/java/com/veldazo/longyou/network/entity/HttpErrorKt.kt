/*
 * Turns request failures into logs, toasts and, for an expired login, a jump to the login screen.
 * handlingApiExceptions takes a server code and message: 400 is only logged, 401 clears the stored
 * login entries and opens LoginActivity, and any other code toasts the message. handlingExceptions
 * takes a thrown exception and tests its type in the order written, so the first matching branch
 * wins. Connection, timeout, parsing and HTTP status failures each get their own text. Both use
 * BaseApplication.instance as the context.
 */
@file:JvmName("HttpErrorKt")

package com.veldazo.longyou.network.entity

import android.content.Intent

import com.google.gson.JsonSyntaxException
import com.sensetime.liveness.motion.util.NetworkUtil
import com.veldazo.longyou.base.BaseApplication
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.utils.LogUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

import unnamed.ToastUtils

fun handlingApiExceptions(code: Int?, errorMsg: String?): Unit? {
    return when (code) {
        400 -> {
            LogUtils.e("-----handlingApiExceptions----" + code + "----" + errorMsg)
        }
        401 -> {
            LogUtils.e("-------------" + code)
            // Dropping these three entries from MkvConfig.loginMsg discards the saved session
            // before the login screen opens.
            MkvConfig.loginMsg.remove("token")
            MkvConfig.loginMsg.remove("userId")
            MkvConfig.loginMsg.remove("userPhone")
            val intent = Intent()
            intent.setClass(BaseApplication.instance, LoginActivity::class.java)
            // The activity is started from the application context, not an Activity, so Android
            // requires the new-task flag here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
        }
        else -> {
            // When errorMsg is null, nothing is logged or shown and the function returns null.
            errorMsg?.let { it ->
                LogUtils.e("-------------" + code)
                ToastUtils.showShortToast(it)

            }
        }
    }
}

//全局处理网络请求错误
fun handlingExceptions(e: Throwable) {
    // A CancellationException is swallowed with no toast or log, so a cancelled call stays silent.
    when (e) {
        is ConnectException -> {
            ToastUtils.showShortToast("服务地址不存在")
        }
        is CancellationException -> {
        }
        is SocketTimeoutException -> {
            LogUtils.e("----SocketTimeoutException------" + e.message)
            if (e.message?.contains("timeout") == true) {
                ToastUtils.showShortToast("暂无网络，请检查网络连接是否正常")
            } else {
                ToastUtils.showShortToast("请检查网络连接是否正常")
            }

        }
        is IllegalArgumentException -> {
            LogUtils.e("---非法的参数异常---")

        }
        is JsonSyntaxException -> {
            ToastUtils.showShortToast("数据解析异常")
            LogUtils.e("---数据解析异常---")

        }
        is java.net.UnknownHostException -> {
            LogUtils.e("--------------------" + e.message)
            if (e.message?.contains("No address associated with hostname") == true) {
                // The same message can mean offline or a lookup failure, so connectivity decides
                // which toast is shown.
                if (!NetworkUtil.isNetworkConnected(BaseApplication.instance)) {
                    ToastUtils.showShortToast("暂无网络，请检查网络连接是否正常")

                } else {
                    ToastUtils.showShortToast("没有与主机名关联的地址")

                }
            } else if (e.message?.contains("Unable to resolve host") == true) {
                ToastUtils.showShortToast("暂无网络，请检查网络连接是否正常")
            } else {
                ToastUtils.showShortToast("请检查网络连接是否正常")

            }
        }
        is HttpException -> {
            // e.code() is the HTTP status of the failed Retrofit response.
            when (e.code()) {
                400 -> {
                    ToastUtils.showShortToast(e.message.toString())

                }
                401 -> {
                    ToastUtils.showShortToast("登录已过期,请重新登录")
                }
                404 -> {
                    ToastUtils.showShortToast("找不到链接")
                }
                else -> {
                    LogUtils.e("--------" + e.code())

                    ToastUtils.showShortToast(e.message)
                }
            }
        }
        else -> {
            LogUtils.e("---------" + e.message)
            ToastUtils.showShortToast(e.message)
        }
    }
}
