/*
 * Binds an article row that shows the author nick, the title, the time and one image on the right.
 * Each view is filled from the item, and a value that is missing clears its view instead of
 * leaving it unset.
 */
package com.veldazo.longyou.ui.activity.multi_label_fm.news.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * 文章（右侧图片）
 * 1
 */
class MultiArticleRightImgItem(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<PlateData>() {

    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // The nick and the image are each set only when their source list is non-empty, and cleared otherwise.
        if(!ListUtils.isEmpty(item.lyh_vo)){
            holder.setText(R.id.user_nick, item.lyh_vo.name)
        } else {
            holder.setText(R.id.user_nick, "")
        }
        // The title and the time are set on every bind, with no check for an empty value.
        holder.setText(R.id.left_item_title,item.title)
        holder.setText(R.id.time_tv,item.created_at)
        if (!ListUtils.isEmpty(item.img_list)) {
            // Only the first entry is shown. For example, an item with three images shows the
            // image of entry 0.
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.right_img))
        } else {
            // Clearing the drawable stops a reused holder from still showing the image of an
            // earlier row.
            holder.setImageDrawable(R.id.right_img, null)
        }
    }
}
