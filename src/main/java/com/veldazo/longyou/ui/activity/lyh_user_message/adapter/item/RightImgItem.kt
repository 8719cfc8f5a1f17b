/*
 * Item provider for a message row with text and a right-side image. It fills in the nickname,
 * title and time, shows the play icon only when type is "video", and either loads the first image
 * or clears it.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.adapter.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class RightImgItem(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<LyhSendMsgBeanItem>() {
    override fun convert(holder: BaseViewHolder, item: LyhSendMsgBeanItem) {
        // The nickname is cleared when lyh_vo fails the isEmpty check.
        if(!ListUtils.isEmpty(item.lyh_vo)){
            holder.setText(R.id.user_nick,item.lyh_vo.name)
        }else{
            holder.setText(R.id.user_nick,"")
        }
        holder.setText(R.id.left_item_title, item.title)
        holder.setText(R.id.time_tv, item.created_at)
        // setGone with false shows the icon; every other type, including an empty one, hides it.
        if (item.type == "video") {
            holder.setGone(R.id.play_icon, false)
        } else {
            holder.setGone(R.id.play_icon, true)
        }
        // Only the first image is loaded; an empty list clears the picture.
        if (!ListUtils.isEmpty(item.img_list)) {
            // Uses the plain GlideUtils.loadImg with no corner radius, unlike the rounded call in
            // the video list.
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.right_img))
        } else {
            holder.setImageDrawable(R.id.right_img, null)
        }
    }
}
