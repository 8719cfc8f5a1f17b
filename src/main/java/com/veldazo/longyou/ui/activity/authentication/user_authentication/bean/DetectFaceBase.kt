/*
 * Holds one detected face: its token, bounding box, confidence and angles, plus estimated age,
 * beauty, expression, gender and race.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.bean

data class DetectFaceBase(
    val face_token:String,
    val location: DetectFaceLocation,
    val face_probability:Double,
    val angle:DetectFaceAngle,
    val  age: Double,
    val beauty:Double,
    val expression:DetectFaceExpression,
    val gender:DetectFaceGender,
    val race:DetectFaceRace,
)
