/*
 * Immutable data holder grouping seven string values, with generated equals and copy.
 */
package com.veldazo.longyou.ui.activity.applet

data class WetChatPayBean(
val appId: String,
val nonceStr: String,
val timeStamp: String,
val partnerId: String,
val paySign: String,
val prepayId: String,
val signType: String
)
