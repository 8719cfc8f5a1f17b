/*
 * Binds PlateData items into a news row whose layout puts the time inside the picture block. It
 * sets the title colour from the viewed flag, shows or hides the time and loads a cover. It also
 * marks videos with a play icon and pinned items with a top icon. Each bound row goes once through
 * convert, which sets every view from the item alone.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * isShowDate works as a flag: only 1 shows created_at, while the default 0 hides the time view.
 */
class NewsTopTwoTimeImgInAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_top_img_in_time, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.top_item_title, item.title)
        if (item.is_viewed) {
            holder.setTextColor(R.id.top_item_title, ColorUtils.getColor(R.color.content_color))
        } else {
            holder.setTextColor(R.id.top_item_title, ColorUtils.getColor(R.color.text_color))
        }

        if (isShowDate == 1){
            holder.setGone(R.id.time_tv,false)
            holder.setText(R.id.time_tv,item.created_at)
        }else{
            holder.setGone(R.id.time_tv,true)
        }

        //图片或视频封面
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.plate_top_img))
        } else {
            holder.setImageDrawable(R.id.plate_top_img, null)
        }
        // For videos without images, item.url is used as the picture source instead, and the play
        // icon shows only for this type.
        if (item.type == "video"){
            if (ListUtils.isEmpty(item.img_list)){
                GlideUtils.loadImg(context, item.url, holder.getView(R.id.plate_top_img))
            }else{
                GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.plate_top_img))
            }
            holder.setGone(R.id.play_icon,false)
        }else{
            holder.setGone(R.id.play_icon,true)
        }

        // 判断是否置顶
        if (!ListUtils.isEmpty(item.is_top)){
            // The top icon is visible only when is_top equals 1.
            if (item.is_top == 1){
                holder.setGone(R.id.is_top_icon,false)
            }else{
                holder.setGone(R.id.is_top_icon,true)
            }
        }
    }
}
