/*
 * Ignores the result of the share task request and does not use the returned data.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.ShareTaskBean

/*
分享任务请求 成功回调
*/

internal object VpPlayFmShareTaskSuccess:(ShareTaskBean?)->Unit{

    override fun invoke(data: ShareTaskBean?) {

    }
}
