/*
 * Holds one bottom navigation tab: title, a normal and a selected color and icon, fmType and a
 * single-page flag.
 */
package com.veldazo.longyou.bean

data class HomeBottomNavBarBean(
  val title :String,
  val titleColorN  :Int,// 默认颜色
  val titleColorH  :Int,// 选中颜色
  val iconN :Int,// 默认图片
  val iconH :Int, // 选中图片
  val fmType : String,
  val isOnePage :Boolean
)
