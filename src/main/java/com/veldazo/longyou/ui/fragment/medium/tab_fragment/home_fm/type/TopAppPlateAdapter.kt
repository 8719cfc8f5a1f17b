/*
 * Binds the pinned plate entries into a title-only row, using the viewed flag to pick the title
 * colour.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.ColorUtils

class TopAppPlateAdapter(data: MutableList<PlateData>) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.top_plate_view, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.title,item.title)
        // Read items use the muted content colour and unread ones use the normal text colour.
        if (item.is_viewed){
            holder.setTextColor(R.id.title, ColorUtils.getColor(R.color.content_color))
        }else{
            holder.setTextColor(R.id.title, ColorUtils.getColor(R.color.text_color))
        }
    }
}
