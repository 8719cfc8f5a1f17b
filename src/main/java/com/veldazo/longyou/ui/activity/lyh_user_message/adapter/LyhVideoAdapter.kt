/*
 * Single-layout list adapter that shows each message item's title and, when it has images, its
 * first image with rounded corners.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * function: 视频列表
 */
class LyhVideoAdapter(data: MutableList<LyhSendMsgBeanItem>) :
    BaseQuickAdapter<LyhSendMsgBeanItem, BaseViewHolder>(
        R.layout.home_rv_news_video_item_list_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: LyhSendMsgBeanItem) {
        holder.setText(R.id.video_item_title, item.title)
        // Only the first entry of img_list is used. An item with no images leaves the image view
        // untouched, and the title is still set.
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImgRounded(
                context,
                item.img_list[0].image,
                holder.getView(R.id.video_img),
                4f
            )
        }
    }
}
