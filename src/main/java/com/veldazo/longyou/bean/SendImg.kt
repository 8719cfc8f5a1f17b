/*
 * Pairs an image path with a cover value, and callers may omit the cover argument.
 */
package com.veldazo.longyou.bean

data class SendImg(val path: String, val cover: String="") {


}
