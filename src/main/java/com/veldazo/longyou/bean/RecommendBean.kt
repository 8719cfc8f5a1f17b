package com.veldazo.longyou.bean

/**
 * is_bury is the only mutable field; equality includes it, so toggling it changes equals and
 * hashCode.
 */
data class RecommendBean(
    val article_type: String,
    val author: String,//作者
    val cover: List<String>,//封面图片
    val created_at: String,//更新时间
    var is_bury: Boolean = true,//是否不喜欢
    val id: String,//id
    val title: String,//文章标题
    val app_type: String,//0 没有appid  1 有 wjx_id 0 问卷星，1 九数云
    val app_wx_id: String,//appid
    val wx_url: String,//url
    val type: String,//公众号与龙游号的类型 0 公众号 1 龙游号
    val url: String,//跳转的url
    val lyh: List<RecommendLyhBean>//龙游号列表
)
