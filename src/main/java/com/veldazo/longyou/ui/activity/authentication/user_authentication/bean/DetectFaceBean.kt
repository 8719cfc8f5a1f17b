/*
 * Wraps a face-detection result as a face count plus a list of per-face details.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.bean

data class DetectFaceBean (
    val face_num:Int,
    val face_list:List<DetectFaceBase>
)
