/*
 * No-op callback for an empty share-task response; the message is ignored.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 分享任务空数据回调：静默忽略
 */
object ShareTaskEmptyHandler : (String) -> Unit {
    override fun invoke(msg: String) {
    }
}
