/*
 * Builds a Paint whose color filter is a saturation matrix, so anything drawn with it keeps its
 * colors (type 0) or turns grayscale (type 1).
 */
package com.veldazo.longyou.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object AppBackground {

        /**
         * 实例化Paint对象，并根据类型设置饱和度
         * @param type  1:黑白
         *              0:原版。
         */
       fun getMatrix(type:Int): Paint {
            val paint = Paint()
            val cm = ColorMatrix()
            // Any other type leaves the identity matrix, which behaves like type 0.
            when (type) {
                0 ->                 //饱和度 0灰色，1原色
                    cm.setSaturation(1F)
                1 -> cm.setSaturation(0F)
            }
            paint.colorFilter = ColorMatrixColorFilter(cm)
            return paint
        }

}
