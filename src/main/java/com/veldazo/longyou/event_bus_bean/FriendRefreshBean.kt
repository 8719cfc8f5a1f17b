/*
 * Event payload holding two integers: refreshType and refreshNum.
 */
package com.veldazo.longyou.event_bus_bean

data class FriendRefreshBean(var refreshType: Int, var refreshNum: Int)
