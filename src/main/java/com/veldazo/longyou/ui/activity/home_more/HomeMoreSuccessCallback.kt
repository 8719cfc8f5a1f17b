/*
 * Applies one page of plate results to the activity's shared mData list, then refreshes the one
 * adapter chosen by the activity's type and layoutType. Page 1 clears and refills the list. A
 * later page is appended at the end or, when it is empty, tells the refresh layout that nothing
 * more remains.
 */
package com.veldazo.longyou.ui.activity.home_more

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.ListUtils

class HomeMoreSuccessCallback(val page : Int, private val activity: HomeMoreActivity): (AppPlate?) -> Unit {

    override fun invoke(plate: AppPlate?) {
        // the first page replaces the list, later pages are appended
        if (page == 1) {
            activity.mData.clear()
            activity.mData.addAll(plate?.plate_data as MutableList<PlateData>)
        } else {
            // An empty later page leaves mData unchanged but still goes on to the adapter
            // notification below.
            if (ListUtils.isEmpty(plate?.plate_data)) {
                activity.binding.refreshData.finishLoadMoreWithNoMoreData()
            } else {
                // Inserting at mData.size keeps earlier pages in place, so existing rows keep
                // their positions.
                activity.mData.addAll(activity.mData.size, plate?.plate_data as MutableList<PlateData>)
            }

        }
        // Type and layoutType together pick the adapter: type url with url_2*2 notifies
        // fourUrlAdapter, live ignores layoutType, and any unlisted pair notifies nothing.
        when (activity.type) {
            "label" -> {
                when (activity.layoutType) {
                    "label_no_img"->activity.notAdapter.notifyDataSetChanged()
                    "label_left_img"->activity.leftImgAdapter.notifyDataSetChanged()
                    "label_top_img"->activity.topTwoImgAdapter.notifyDataSetChanged()
                    "label_right_img"->activity.rightImgAdapter.notifyDataSetChanged()
                    "label_bottom_3img"->activity.bottomThreeImgAdapter.notifyDataSetChanged()
                    "label_down_img"->activity.downBigImgAdapter.notifyDataSetChanged()
                    "label-top-img_time"->activity.topTwoTimeImgInAdapter.notifyDataSetChanged()
                }
            }
            "url" -> {
                when (activity.layoutType) {
                    "url_img1" -> activity.oneUrlAdapter.notifyDataSetChanged()
                    "url_2*4" -> activity.twoUrlAdapter.notifyDataSetChanged()
                    "url_1*4" -> activity.threeUrlAdapter.notifyDataSetChanged()
                    "url_2*2" -> activity.fourUrlAdapter.notifyDataSetChanged()
                }
            }
            "mini_video" -> {
                // The mini_video type has a single layout name, which matches the type itself.
                when (activity.layoutType) {
                    "mini_video" -> activity.shortVideoAdapter.notifyDataSetChanged()
                }
            }
            "video" -> {
                when (activity.layoutType) {
                    "video_top" -> activity.topTwoVideoAdapter.notifyDataSetChanged()
                    "video_img" -> activity.videoAdapter.notifyDataSetChanged()
                }
            }
            "live" -> activity.liveVideoAdapter.notifyDataSetChanged()

        }
    }

}
