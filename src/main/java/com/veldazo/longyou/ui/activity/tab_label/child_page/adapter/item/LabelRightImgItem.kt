/*
 * Binds one PlateData to a news row: the nickname from lyh_vo, the title, the creation time, a
 * play icon for video items, and the first image loaded on the right through GlideUtils. The view
 * type and layout come from the constructor, so one class can serve several adapter types.
 */
package com.veldazo.longyou.ui.activity.tab_label.child_page.adapter.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class LabelRightImgItem(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<PlateData>() {



    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // The nickname is cleared when lyh_vo is empty.
        if (!ListUtils.isEmpty(item.lyh_vo)){
            holder.setText(R.id.user_nick,item.lyh_vo.name)
        }else{
            holder.setText(R.id.user_nick,"")
        }

        holder.setText(R.id.left_item_title, item.title)
        holder.setText(R.id.time_tv, item.created_at)
        // setGone(false) shows the icon. Any type other than exactly "video" hides it, and both
        // branches set it, so a recycled row never keeps an old icon state.
        if (item.type == "video") {
            holder.setGone(R.id.play_icon, false)
        } else {
            holder.setGone(R.id.play_icon, true)
        }
        // Only the first image is loaded; an empty img_list clears the picture.
        if (ListUtils.isEmpty(item.img_list)) holder.setImageDrawable(R.id.right_img, null)
        else GlideUtils.loadImg(
            context,
            item.img_list[0].image,
            holder.getView(R.id.right_img)
        )

    }

}
