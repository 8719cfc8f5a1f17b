package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetRecordBean.kt
 * @Description 小程序，录音接口实体类
 */
data class AppLetRecordBean(
    val callback: String,
    val maxDuration: Int,
    val methodName: String,
    val timestamp: Long,
    val type: String
) {

}
