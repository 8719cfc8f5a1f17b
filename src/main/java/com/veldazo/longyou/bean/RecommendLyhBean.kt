package com.veldazo.longyou.bean

/**
 * Read-only item; cover is a list, so one entry may carry several images.
 */
data class RecommendLyhBean(
    val cover: List<String>,//龙游号的封面
    val created_at: String,//龙游号的时间
    val id: String,//龙游号id
    val title: String,//龙游号的标题
    val type: String,//龙游号的类型
)
