/*
 * Binds video news rows with a title and a rounded cover picture. The cover comes from the first
 * image when one exists and otherwise from item.url.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class VideoAdapter(data: MutableList<PlateData>) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_video_item, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
            holder.setText(R.id.video_item_title, item.title)

            // The url fallback loads with a corner radius of 0, so it shows square. A cover from
            // img_list gets a radius of 8.
            if (ListUtils.isEmpty(item.img_list)) {
                GlideUtils.loadImgRounded(context, item.url, holder.getView(R.id.video_img),0f)
            } else {
                item.img_list[0].let {
                    GlideUtils.loadImgRounded(context, it.image, holder.getView(R.id.video_img),8f)
                }
            }
    }
}
