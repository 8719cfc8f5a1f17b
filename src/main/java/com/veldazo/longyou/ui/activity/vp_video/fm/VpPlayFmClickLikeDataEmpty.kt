/*
 * Like-click callback for a reply with no data body. It only logs analytics event A0021 with
 * vpPlayFm's share and plate fields, and changes no like state or UI.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.utils.GsManagerUtils

class VpPlayFmClickLikeDataEmpty(private val vpPlayFm: VpPlayFm,private val id: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        GsManagerUtils.buryingPoint(
            "A0021",
            "点击点赞",
            pageType = "新闻详情页",
            eventLinkUrl = vpPlayFm.shareUrl.toString(),
            selfObjectId = id,
            eventChannelClassId = vpPlayFm.plateId,
            eventChannelClassName = vpPlayFm.plateTitle,
            eventObjectName = vpPlayFm.shareTitle.toString(),
            eventObjectType = "C01"
        )
    }
}
