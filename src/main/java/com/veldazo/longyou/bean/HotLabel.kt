/*
 * Holds one label with its id, name, sort number and creation and update strings.
 */
package com.veldazo.longyou.bean

data class HotLabel(
  val created_at: String,
  val id: String,
  val name: String,
  val sort_no: Int,
  val updated_at: String
)
