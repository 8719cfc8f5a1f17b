package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetSelectPayBean.kt
 * @Description 小程序,选择支付方式实体类
 */
data class AppLetSelectPayBean(
    //支付类型
    var type:Int,
    //回调jsbridge值
    var code: Int
)
