/*
 * Packs four spacing values into a new HashMap under fixed string keys, so a decoration can read
 * each side's spacing by key. Each call builds a fresh map.
 */
package com.veldazo.longyou.helps.recyclerview

import java.util.HashMap

object HorizontalPadding {

    /**
     * 设置RecyclerView的可见item的padding值
     * @param top：上面需要留白的宽度
     * @param bottom：下面需要留白的宽度
     * @param left：左面需要留白的宽度
     * @param right：右面需要留白的宽度
     * */

    fun setRvItemPadding(top:Int,bottom:Int,left:Int,right:Int) : HashMap<String,Int>{
        //最终需要返回的值
        val itemPaddingMap = HashMap<String,Int>()

        val topDecoration = top //每一行item上面需要留白的宽度
        val bottomDecoration = bottom //每一行item底下需要留白的宽度
        val leftDecoration = left //每一行item左面需要留白的宽度
        val rightDecoration = right //每一行item右面需要留白的宽度

        // Readers must use these exact keys; the values are stored unchanged, so
        // setRvItemPadding(8, 8, 4, 4) yields top and bottom 8, left and right 4.
        itemPaddingMap["top_decoration"] = topDecoration
        itemPaddingMap["bottom_decoration"] = bottomDecoration
        itemPaddingMap["left_decoration"] = leftDecoration
        itemPaddingMap["right_decoration"] = rightDecoration

        return itemPaddingMap
    }
}
