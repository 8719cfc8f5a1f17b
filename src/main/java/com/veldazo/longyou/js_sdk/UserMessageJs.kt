package com.veldazo.longyou.js_sdk

/**
 * A screen that answers the calls a page makes through the `ytBridge` object.
 * methodName is the JSON text the page sends: its "methodName", its "callback" and the call's
 * arguments (see AppLetUserInfo).
 */
interface UserMessageJs {
    fun invoke(methodName: String)
}
