/*
 * Holds one search entry with a numeric hot value and its formatted text; is_bury is false when
 * the constructor omits it.
 */
package com.veldazo.longyou.bean

data class HotSearchBean(
  val hot: Int,
  val hot_format: String,
  val id: String,
  val is_bury: Boolean = false,
  val title: String
)
