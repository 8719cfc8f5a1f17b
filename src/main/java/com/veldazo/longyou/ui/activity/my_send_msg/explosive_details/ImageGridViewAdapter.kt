/*
 * Grid adapter that treats each string item as an image source. It loads the item through
 * GlideUtils into the row's img view using the adapter's context.
 */
package com.veldazo.longyou.ui.activity.my_send_msg.explosive_details

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GlideUtils

class ImageGridViewAdapter(data:MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.explosive_details_img_item,data) {
    /**
     * The string goes to GlideUtils without checks, so an empty or bad item is left to that
     * loader.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImg(
            context,
            item,
            holder.getView<ImageView>(R.id.img)
        )
    }

}
