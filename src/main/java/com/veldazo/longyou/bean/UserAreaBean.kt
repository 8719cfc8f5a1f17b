package com.veldazo.longyou.bean

/**
 * 用户绑定地址bean
 */
data class UserAreaBean(
    val countryId: String,//国家id
    val countryName: String,//国家名字
    val isBind: Int,
    val streetId: String,
    val streetName: String,
    val vukkageName: String,
    val vukkageUd: String
)
