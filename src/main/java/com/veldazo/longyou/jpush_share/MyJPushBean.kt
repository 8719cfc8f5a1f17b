/*
 * Holds push message fields; id alone is mutable and has a default.
 */
package com.veldazo.longyou.jpush_share

data class MyJPushBean(val alert : String,
     var id : String ="",
     val link : String,
     val targetType: String,
     val pattern : String,
     val title : String)
