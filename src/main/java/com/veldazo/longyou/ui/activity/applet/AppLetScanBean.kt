package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetScanBean.kt
 * @Description 小程序 扫描地址实体类
 */
data class AppLetScanBean(
    //回调jsbridge值
    var code: Int,
    //提示信息
    var msg: String,
    //二维码内容
    var text: String,
)
