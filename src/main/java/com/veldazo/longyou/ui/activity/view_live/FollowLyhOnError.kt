/*
 * Error callback: shows msg in a short toast; the count argument is ignored.
 */
package com.veldazo.longyou.ui.activity.view_live

import unnamed.ToastUtils

object FollowLyhOnError:(Int?, String?)->Unit{
    override fun invoke(count: Int?, msg: String?) {
        ToastUtils.showShortToast(msg.toString())
    }
}
