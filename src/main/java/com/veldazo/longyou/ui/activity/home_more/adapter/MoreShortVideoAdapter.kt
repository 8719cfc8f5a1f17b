/*
 * Binds each PlateData to a video list row: the title is always set, and the first image of
 * img_list is loaded with rounded corners.
 */
package com.veldazo.longyou.ui.activity.home_more.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * 首页短视频适配器
 */
class MoreShortVideoAdapter(data: MutableList<PlateData>) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(
        R.layout.home_rv_news_video_item_list_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(
            R.id.video_item_title,
            item.title
        )
        // This check keeps index 0 from being read on an empty list. Only that first image is ever
        // shown, with a 4f corner radius.
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImgRounded(
                context,
                item.img_list[0].image,
                holder.getView<ImageView>(R.id.video_img), 4f
            )
        }
    }
}
