/*
 * Resolves a color resource id to its ARGB value through the application's resources.
 */
package com.veldazo.longyou.utils

import com.veldazo.longyou.base.BaseApplication

class ColorUtils {

    companion object{
        fun getColor(colors: Int): Int {
            return BaseApplication.instance.resources.getColor(colors)
        }

    }

}
