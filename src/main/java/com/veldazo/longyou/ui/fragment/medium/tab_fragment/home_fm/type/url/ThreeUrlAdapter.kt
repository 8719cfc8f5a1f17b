/*
 * Binds PlateData items into url_three_plate_view cards, loading the cover through GlideUtils when
 * it is not empty and setting name as the title and content as the body.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class ThreeUrlAdapter (data: MutableList<PlateData>) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.url_three_plate_view,data){
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // With an empty cover no load is started, so the img view is left as it is.
        if (!ListUtils.isEmpty(item.cover))
            GlideUtils.loadImg(context,item.cover,holder.getView(R.id.img))
        holder.setText(R.id.title,item.name)
        holder.setText(R.id.content,item.content)
    }

}
