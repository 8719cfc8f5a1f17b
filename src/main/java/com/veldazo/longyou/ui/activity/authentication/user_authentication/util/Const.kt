/*
 * Holds the three credentials that AipFaceObject passes to the AipFace constructor when it builds
 * its shared client.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.util

/**
 * @Description：百度人脸注册的内容
 */


object Const {
    const val BAIDU_APP_ID = "YOUR_BAIDU_APP_ID"
    const val BAIDU_API_KEY = "YOUR_BAIDU_API_KEY"
    const val BAIDU_SECRET_KEY = "YOUR_BAIDU_SECRET_KEY"

}
