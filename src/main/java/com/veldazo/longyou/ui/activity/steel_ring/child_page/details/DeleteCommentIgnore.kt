/*
 * Finish callback that accepts a string and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 删除评论Finish方法
 * */
object DeleteCommentIgnore : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
