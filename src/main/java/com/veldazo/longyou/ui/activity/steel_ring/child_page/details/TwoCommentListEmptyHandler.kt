/*
 * No-op callback for an empty reply-list response when expanding a comment.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 【SquareMsgDetailsActivity 二级评论】展开二级评论空数据回调 — 留空，不做特殊处理。
 */
object TwoCommentListEmptyHandler : (String) -> Unit {
    override fun invoke(msg: String) {
    }
}
