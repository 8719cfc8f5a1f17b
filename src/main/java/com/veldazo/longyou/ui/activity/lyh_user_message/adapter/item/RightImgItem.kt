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
        // The nickname is set only when lyh_vo passes the isEmpty check.
        if(!ListUtils.isEmpty(item.lyh_vo)){
            holder.setText(R.id.user_nick,item.lyh_vo.name)
        }
        holder.setText(R.id.left_item_title, item.title)
        holder.setText(R.id.time_tv, item.created_at)
        // The play icon is visible only for the "video" type, and hidden otherwise.
        if (item.type == "video") {
            holder.setGone(R.id.play_icon, false)
        } else {
            holder.setGone(R.id.play_icon, true)
        }
        // Only the first image is loaded, and only when the list is not empty.
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.right_img))
        }
    }
}
