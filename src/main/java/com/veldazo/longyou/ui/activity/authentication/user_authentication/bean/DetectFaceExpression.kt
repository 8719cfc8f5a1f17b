/*
 * Pairs a detected facial expression type with its probability.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.bean

data class DetectFaceExpression (
    val type:String,
    val probability:Double
)
