package com.veldazo.longyou.event_bus_bean

/**
 * isReply is a var, so it can be switched after the bean is built.
 */
data class ReplyCommentBean(//回复的评论实体类
    val id:String,       //品论在中的唯一id
    val pid:String,      //评论的id
    val position:Int,    //回复的评论在列表中的位置
    val name:String,     //被回复人的名字
    var isReply:Boolean, //判断是回复评论还是回复回复过的评论
    val fatherId:String, //父评论的id
    val fatherPosition:Int //父评论在列表中的位置
)
