/*
 * Callback for a successful un-collect of a video. It sends an analytics event, then sets the
 * fragment's flag to not collected and lowers its count by one. It also resets the button's icon
 * and text and saves the new count in a shared map.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.GsManagerUtils

class UnCollectDone(private val fm:VpPlayFm,private val id:String):(String)->Unit {
    /**
     * The string passed in as p1 is not read.
     */
    override fun invoke(p1: String) {
        GsManagerUtils.buryingPoint(
            "A0124",
            "取消收藏",
            pageType = "新闻详情页",
            eventLinkUrl = fm.shareUrl.toString(),
            selfObjectId = id,
            eventObjectName = fm.shareTitle.toString(),
            eventChannelClassId = fm.plateId,
            eventChannelClassName = fm.plateTitle,
            eventObjectType ="C01"
        )
        fm.isCollection = false
        fm.collectionNum -= 1
        fm.binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.video_collect_icon,
            0,
            0
        )
        fm.binding.playCollectBtn.text = "${fm.collectionNum}"
        // The map key is fm.videoData.id; the constructor's id only goes into the analytics event.
        MkvConfig.collectMapNum[fm.videoData.id]=fm.collectionNum
    }

}
