package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetCollectBean.kt
 * @Description 小程序 收藏实体类
 */
data class AppLetCollectBean(
    //回调jsbridge值
    var code: Int,
    //是否收藏
    var data: String
)
