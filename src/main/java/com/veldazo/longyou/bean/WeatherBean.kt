package com.veldazo.longyou.bean

/**
 * All three fields are required, non-null Strings; temp stays text, not a number.
 */
data class WeatherBean(
    val temp: String,//温度
    val weatherType: String,//天气类型
    val weatherTypeStr: String,//天气类型
)
