/*
 * Holds one record with many properties, with an image list, nested records of the same type and
 * further nested objects, all in one flat class. Most properties are read-only. Counters, flags
 * and a few strings are var, so a record can be updated in place.
 */
package com.veldazo.longyou.bean

/**
 * Being a data class, equals, hashCode and copy use every constructor property, including the
 * mutable counters and flags. Changing one alters equality and the hash, and comparison recurses
 * into the nested data list. Only expand, is_bury and is_viewed have defaults (false).
 */
data class PlateData(
    val activity_start_time: String,
    val audit_at: String,
    val audit_state: String,
    val code: String,
    val label_list_str: String,
    var collects: Int,// 收藏数量
    var comment_total: Int,// 评论数量
    var is_common: Boolean,// 是否被评论
    val content: String,
    val ip_location: String,
    val created_at: String,
    val reason: String,
    val created_id: String,
    val id: String,
    val video_name: String,
    val project_type: String,
    val app_type: String,
    val wx_id: String,
    val wx_url: String,
    val cover: String,
    val release_date: String,
    val img: String,
    var expand:Boolean = false,//展开收起
    var is_bury:Boolean = false,//踩
    val img_list: List<Img>,
    val imgs: List<Imgs>,
    val is_garbage: Int,
    val is_hot: Boolean,
    val seconds: String,
    val is_show: Any,
    val data: List<PlateData>,
    val is_top: Int,
    val layout_type: Int,
    var like: Boolean,
    var likes: Int,
    val lyh_id: String,
    val lyh_name: String,
    val one: String,
    val phone: String,
    val pid: String,
    val title: String,
    val type: String,
    val updated_at: String,
    val updated_id: String,
    val url: String,
    val user_id: String,
    val nick_name: String,
    val views: String,
    val app_title: String,
    val is_external: Boolean,
    val link_path: String,
    val avatar: String,
    val images: List<Image>,
    val nickname: String,
    val state: Int,
    var is_viewed: Boolean =false,
    val states: Boolean,
    val status: Boolean,
    var home_uri: String,
    val logo: String,
    val one_name: String,
    val pid_name: String,
    val lyh_vo: LyhVo,
    var is_my_like : Boolean,
    var is_my_collect : Boolean,
    var comments:Int,
    val is_link: Boolean,
    val link_url: String,
    var name: String,
    val job_wanted_dto: JobWantedDto,
    val score: Double
)
