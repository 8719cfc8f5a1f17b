package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetSizeBean.kt
 * @Description 小程序返回字体大小实体类
 * 返回字体大小 -2：超小、-1：小、0：正常、1：大、2：超大
 */
data class AppLetSizeBean(
    //返回字体大小
    var size: Int,
    //回调jsbridge值
    var code: Int,
)
