/*
 * Binds each category item to a select_class_rv_item row and shows only the item's image, in the
 * class_id view.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.select_class

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class SelectClassAdapter(data: MutableList<LifeSquareBeanItem>) :
    BaseQuickAdapter<LifeSquareBeanItem, BaseViewHolder>(R.layout.select_class_rv_item, data) {

    override fun convert(holder: BaseViewHolder, item: LifeSquareBeanItem) {

        // When ListUtils reports the image empty, no load is made and the ImageView is cleared.
        if (!ListUtils.isEmpty(item.image)){
            GlideUtils.loadImg(context, item.image, holder.getView<ImageView>(R.id.class_id))
        } else {
            // Rows are recycled, so without the clear a row reused from an item that had an image
            // would keep showing the old picture.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.class_id))
        }

    }
}
