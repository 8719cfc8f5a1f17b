/*
 * Binds each PlateData to a news-style row. The title is coloured by is_viewed, and the live-state
 * badge and play icon are always shown. The release date is written when isShowDate is 1, and the
 * cover is loaded when present.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class LiveTopTwoAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_top_bottom_item, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.top_item_title, item.video_name)
        if (item.is_viewed) {
            holder.setTextColor(R.id.top_item_title, ColorUtils.getColor(R.color.content_color))
        } else {
            holder.setTextColor(R.id.top_item_title, ColorUtils.getColor(R.color.text_color))
        }
        holder.setGone(R.id.live_state,false)
        // time_tv is only written, never hidden, so its visibility comes from the layout.
        if (isShowDate == 1) {
            holder.setText(R.id.time_tv, item.release_date)
        }
        if (!ListUtils.isEmpty(item.cover)) {
            GlideUtils.loadImg(
                context,
                item.cover,
                holder.getView(R.id.plate_top_img)
            )
        }
        holder.setGone(R.id.play_icon, false)
    }
}
