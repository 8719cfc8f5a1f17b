/*
 * Reacts to a collect request whose reply has no data body. It logs analytics event A0024 with
 * vpPlayFm's share and plate fields, then updates vpPlayFm's collected flag, its count, the button
 * and the cached count.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.GsManagerUtils

class VpPlayFmClickCollectDataEmpty(private val vpPlayFm: VpPlayFm, private val id: String) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        GsManagerUtils.buryingPoint(
            "A0024",
            "点击收藏",
            pageType = "新闻详情页",
            eventLinkUrl = vpPlayFm.shareUrl.toString(),
            selfObjectId = id,
            eventChannelClassId = vpPlayFm.plateId,
            eventChannelClassName = vpPlayFm.plateTitle,
            eventObjectName = vpPlayFm.shareTitle.toString(),
            eventObjectType = "C01"
        )
        vpPlayFm.apply {
            isCollection = true
            collectionNum++
        }
        vpPlayFm.binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_collect_icon_h, 0, 0)
        vpPlayFm.binding.playCollectBtn.text = vpPlayFm.collectionNum.toString()
        // Caching under videoData.id keeps the count just shown; e.g. 4 becomes 5 both on the
        // button and in collectMapNum.
        MkvConfig.collectMapNum[vpPlayFm.videoData.id] = vpPlayFm.collectionNum
    }
}
