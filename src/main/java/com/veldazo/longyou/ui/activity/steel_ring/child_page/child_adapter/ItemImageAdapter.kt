/*
 * Binds a list of Image beans to image cells in a grid, loading each image address through
 * GlideUtils.loadSizeImg into the cell's rv_item_img view.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.utils.GlideUtils

class ItemImageAdapter(data: MutableList<Image>) : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.steel_ring_rv_item_img_view, data) {

    override fun convert(holder: BaseViewHolder, item: Image) {
        // A null image skips loading entirely, so nothing is set on the view for that cell.
        item.image?.let {
            GlideUtils.loadSizeImg(
                context, item.image,
                holder.getView(R.id.rv_item_img)
            )
        }

    }
}
