/*
 * Groups the values an applet call can carry, from method name and callback to share settings, in
 * one data class whose generated equals, hashCode, copy and toString cover every constructor
 * property.
 */
package com.veldazo.longyou.ui.activity.applet

/**
 * With no defaults or nullable types, each construction must supply all parameters; changing a var
 * alters hashCode.
 */
data class AppLetUserInfo constructor(
    val methodName: String,
    val timestamp: Long,
    val size: Int,
    val callback: String,
    val desc: String,
    val img: String,
    val link: String,
    val id: Number,
    val collectId: String,
    val url: String,
    val resourceId: String,
    val name: String,
    val cover: String,
    val cancelFavoriteAddress: String,
    val type: Any,
    val code: String,
    var imgUrl: String,
    var color: String,
    var originId: String,
    var maxDuration: Int,
    var alipayOrderNo: String,
    var path: String,
    var wetChat: WetChatPayBean,
    val title: String,
    val comments:String,
    val ChannelClassId: String,
    val ChannelClassName: String,
    val isCollect: Boolean,
    val isLikes: Boolean,
    val likes: Int,
    // geolocation: the tip shown before locating; setShareConfig: the page's share settings
    val content: String,
    val shareTitle: String,
    val shareDesc: String,
    val shareLink: String,
    val shareImageUrl: String
)
