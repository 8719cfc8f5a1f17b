/*
 * Supplies a ViewPager2 with one VpPlayFm page per PlateData item. Each page gets its item's
 * values plus plate and channel strings fixed when the adapter is built.
 */
package com.veldazo.longyou.ui.activity.vp_video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.ui.activity.vp_video.fm.VpPlayFm

/**
 * Page order follows the order of mData, and the five string values are shared by every page.
 */
class VpVideoAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val mData: List<PlateData>,
    private val plateId: String,
    private val plateTitle: String,
    private val netWorkMsg: String,
    private val channelClassId: String,
    private val channelClassName: String,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * An empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment from the item at this position.
        return VpPlayFm(
            mData[position],
            plateId,
            plateTitle,
            netWorkMsg,
            mData[position].comments,
            mData[position].likes,
            mData[position].is_my_like,
            mData[position].collects,
            mData[position].is_my_collect,
            mData[position].lyh_vo.img,
            mData[position].id,
            channelClassId,
            channelClassName
        )
    }
}
