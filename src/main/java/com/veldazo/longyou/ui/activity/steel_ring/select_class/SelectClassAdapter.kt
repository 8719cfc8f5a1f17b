/*
 * Binds each LifeSquareBeanItem to a service_rv_item row by loading its icons value as an image
 * and setting its title text.
 */
package com.veldazo.longyou.ui.activity.steel_ring.select_class

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.utils.GlideUtils

class SelectClassAdapter(data: MutableList<LifeSquareBeanItem>) : BaseQuickAdapter<LifeSquareBeanItem, BaseViewHolder>(R.layout.service_rv_item,data) {
    override fun convert(holder: BaseViewHolder, item: LifeSquareBeanItem) {
        // If icons is null, toString() passes the literal text "null" to the image loader rather
        // than throwing.
        GlideUtils.loadImg(context,item.icons.toString(),holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.title,item.title.toString())
    }
}
