/*
 * Success callback for the UnCollect request; it ignores the returned string.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias UnCollectSuccess = (String?) -> Unit

// 成功时不做处理
internal val unCollectSuccess: UnCollectSuccess = { }
