package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetLocationBean.kt
 * @Description 小程序,地址实体类
 */
data class AppLetLocationBean(
    //回调jsbridge值
    var code: Int,
    //经度
    var longitude: Double,
    //纬度
    var latitude: Double
)
