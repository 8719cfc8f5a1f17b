package com.veldazo.longyou.ui.activity.applet

/**
 * @ClassName AppLetAreaBean.kt
 * @Description 小程序,地址实体类
 */
data class AppLetAreaBean(
    //是否绑定过区域,0为未绑定,1为已经绑定
    var isBind: Int,
    //区域名称
    var countryName: String,
    //街道名称
    var streetName: String,
    //村id
    var vukkageUd: String,
    //街道id
    var streetId: String,
    //区域id
    var countryId: String,
    //村名称
    var vukkageName: String,
    //回调jsbridge值
    var code: Int,
)
