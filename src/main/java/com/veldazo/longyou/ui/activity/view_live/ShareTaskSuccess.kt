/*
 * Receives an optional ShareTaskBean and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.view_live

import com.veldazo.longyou.bean.ShareTaskBean

object ShareTaskSuccess : (ShareTaskBean?) -> Unit {
    override fun invoke(bean: ShareTaskBean?) {

    }
}
