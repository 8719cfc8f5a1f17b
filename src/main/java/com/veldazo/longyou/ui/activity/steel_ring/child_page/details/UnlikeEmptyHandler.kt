/*
 * No-op callback for an empty unlike response; the message is ignored.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 【SquareMsgDetailsActivity 评论取消点赞】取消点赞空数据回调 — 留空，不做特殊处理。
 */
object UnlikeEmptyHandler : (String) -> Unit {
    override fun invoke(msg: String) {
    }
}
