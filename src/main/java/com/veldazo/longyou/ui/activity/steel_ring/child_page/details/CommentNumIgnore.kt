/*
 * Finish callback that accepts a string and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 评论数量Finish回调
 * */
object CommentNumIgnore : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
