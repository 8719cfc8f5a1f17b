/*
 * Event payload naming a comment by id and list position, with a delete flag.
 */
package com.veldazo.longyou.event_bus_bean

data class DeleteCommentBean(val id: String, val position: Int, var isDelete: Boolean)
