/*
 * Binds each Img into the home_three_img_list_item row layout, loading only its image field into
 * the img view through GlideUtils; nothing else in the row is set.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.utils.GlideUtils

class ThreeImgListAdapter (data: MutableList<Img>) : BaseQuickAdapter<Img, BaseViewHolder>(R.layout.home_three_img_list_item,data) {
    override fun convert(holder: BaseViewHolder, item: Img) {
        GlideUtils.loadImg(context,item.image,holder.getView(R.id.img))
    }
}
