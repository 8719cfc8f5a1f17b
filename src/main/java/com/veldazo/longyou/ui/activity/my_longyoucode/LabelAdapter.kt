/*
 * Binds each label into a layout with an image above text: the name is always set, and the icon is
 * loaded as a thumbnail through GlideUtils.
 */
package com.veldazo.longyou.ui.activity.my_longyoucode

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LabelTagBean
import com.veldazo.longyou.utils.GlideUtils

class LabelAdapter(data: MutableList<LabelTagBean>, private val isShowMore: Boolean = false) :
    BaseQuickAdapter<LabelTagBean, BaseViewHolder>(R.layout.top_img_bottom_text, data) {
    override fun convert(holder: BaseViewHolder, item: LabelTagBean) {
        holder.setText(R.id.name, item.name)
        // When isShowMore is set, layoutPosition 7 ignores the item's icon and uses a local image.
        // In every other cell, and whenever isShowMore is false, a null icon skips the image load.
        if (isShowMore) {
            // The eighth slot shows the fixed "more" icon
            if (holder.layoutPosition == 7) {
                GlideUtils.loadImgThumbnail(
                    context,
                    R.mipmap.user_center_icon8,
                    holder.getView<ImageView>(R.id.img)
                )
            } else {
                item.icon?.let{ GlideUtils.loadImgThumbnail(context, it, holder.getView<ImageView>(R.id.img)) }
            }
        } else {
            item.icon?.let{ GlideUtils.loadImgThumbnail(context, it, holder.getView<ImageView>(R.id.img)) }
        }
    }
}
