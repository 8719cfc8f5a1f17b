/*
 * Success callback for the share task; the returned bean is ignored and nothing is shown.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.ShareTaskBean

/**
 * 分享任务成功回调：空操作（不向用户展示提示）
 */
object ShareTaskSuccessHandler : (ShareTaskBean) -> Unit {
    override fun invoke(p1: ShareTaskBean) {
    }
}
