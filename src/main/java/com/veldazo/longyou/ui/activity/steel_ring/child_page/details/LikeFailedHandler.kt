/*
 * Failure callback for liking a comment: shows the server's message in a short toast and ignores
 * the code.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import unnamed.ToastUtils

/**
 * 【SquareMsgDetailsActivity 评论点赞】点赞失败回调 — 展示接口返回的错误信息。
 */
object LikeFailedHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
