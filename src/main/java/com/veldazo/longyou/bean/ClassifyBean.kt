/*
 * Holds a name string paired with an Int icon value, compared by value.
 */
package com.veldazo.longyou.bean

data class ClassifyBean(val name:String, val iconRes:Int)
