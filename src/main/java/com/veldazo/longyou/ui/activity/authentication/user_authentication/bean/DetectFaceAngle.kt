/*
 * Holds a detected face's head orientation as yaw, pitch and roll angles.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.bean

data class DetectFaceAngle (
    val yaw:Double,
    val pitch:Double,
    val roll:Double,
)
