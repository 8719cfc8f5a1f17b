/*
 * Gives a detected face's bounding box position, size and rotation.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.bean

data class DetectFaceLocation (
    val left:Double,
    val top:Double,
    val width:Double,
    val height:Double,
    val  rotation:Double
)
