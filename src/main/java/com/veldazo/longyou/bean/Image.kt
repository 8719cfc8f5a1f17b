/*
 * Holds an id and an image string, together with creation and update strings.
 */
package com.veldazo.longyou.bean

data class Image(
  val created_at: String,
  val id: String,
  val image: String,
  val updated_at: String
)
