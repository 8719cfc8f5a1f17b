/*
 * Binds Image beans to list cells on a details screen. Each item's image address is loaded into
 * the cell's img view through GlideUtils.loadImg.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.utils.GlideUtils

class LifeSquareImgAdapter(data: MutableList<Image>) : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.home_three_img_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: Image) {
        // Unlike ItemImageAdapter, this passes item.image to the loader even when it is null.
        GlideUtils.loadImg(context, item.image, holder.getView(R.id.img))
    }
}
