/*
 * Handles a tap on a short-video item by recording analytics and opening VpVideoActivity with the
 * whole plate's items. It does nothing unless the media bottom tab is selected and the tab name is
 * non-empty. A running channel-stay timer is stopped and its flag cleared first, so a later tap
 * does not stop it again.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import android.content.Intent
import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.vp_video.VpVideoActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ShortVideoAdapter
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils

class HomeFmPageItemClickListener(private val outer: HomeFmPage,
                                  private val plate: AppPlate
) : ShortVideoAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        if (MkvConfig.bottomNavbarTitleCode == "media" && MkvConfig.tabName != "") {
            if (MkvConfig.tabIsStart) {
                GsManagerUtils.stopTime("APS0021", "频道停留时长", MkvConfig.tabName.toString(), "媒体", null, null, null, null, null, null, null, "C90")
                MkvConfig.tabIsStart = false
            }
            // Positions wrap by the list size, so position 7 with three items selects index 1.
            // plate_data must not be empty, or the modulo throws an ArithmeticException.
            outer.maiDian(plate, position % plate.plate_data.size)
            val intent = Intent()
            intent.putExtra("plateId", plate.id.toString())
            intent.putExtra("plateTitle", plate.name.toString())
            intent.putExtra("ChannelClassId", plate.id.toString())
            intent.putExtra("ChannelClassName", plate.name.toString())
            // isBury is added only when ListUtils reports the item's value as non-empty, so the
            // receiving screen must cope with the extra being absent.
            if (!ListUtils.isEmpty(plate.plate_data[position % plate.plate_data.size].is_bury)) {
                intent.putExtra("isBury", plate.plate_data[position % plate.plate_data.size].is_bury)
            }
            intent.putExtra("position", position % plate.plate_data.size)
            // The full item list is serialized with the fragment's Gson and sent alongside the
            // wrapped index.
            intent.putExtra("data", outer.mGson.toJson(plate.plate_data))
            intent.setClass(outer.requireActivity(), VpVideoActivity::class.java)
            outer.startActivity(intent)
        }
    }
}
