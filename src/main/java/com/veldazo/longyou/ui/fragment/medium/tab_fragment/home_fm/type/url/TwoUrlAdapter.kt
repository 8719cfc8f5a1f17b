/*
 * Binds PlateData items into url_two_plate_view cards, setting name as the title and, when cover
 * is not empty, loading it through GlideUtils.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class TwoUrlAdapter (data: MutableList<PlateData>) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.url_two_plate_view,data){
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.title,item.name)
        // An empty cover skips the load and leaves the img view untouched.
        if (!ListUtils.isEmpty(item.cover))
            GlideUtils.loadImg(context,item.cover,holder.getView(R.id.img))
    }
}
