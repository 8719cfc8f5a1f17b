/*
 * Event payload carrying comment text with position, state and sort integers.
 */
package com.veldazo.longyou.event_bus_bean

data class CommentFmRefreshBean(var edContent: String, var position: Int,
                                var state: Int, var sort: Int)
