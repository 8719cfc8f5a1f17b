/*
 * Binds news rows with one large image, an optional creation date and a title that gets a pin icon
 * when is_top is 1. The first img_list entry is loaded into big_img when present. Video items then
 * load again: from item.url when img_list is empty, otherwise the same first image. The play icon
 * is shown only for video items.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.text_tag.CenterImageSpan

class NewsDownBigImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_big_img, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        if (isShowDate == 1) {
            holder.setText(R.id.time_tv, item.created_at)
        }

        // Nothing is loaded or cleared here when img_list is empty.
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImg(
                context,
                item.img_list[0].image,
                holder.getView(R.id.big_img)
            )
        }
        // Exact, case-sensitive match on the string "video"; every other type hides the play icon.
        if(item.type=="video"){
            if(ListUtils.isEmpty(item.img_list)){
                // With no images, the video's url is passed to GlideUtils as the image source.
                GlideUtils.loadImg(
                    context,
                    item.url,
                    holder.getView(R.id.big_img)
                )

            }else{
                GlideUtils.loadImg(
                    context,
                    item.img_list[0].image,
                    holder.getView(R.id.big_img)
                )

            }

            holder.setGone(R.id.play_icon,false)
        } else {
            holder.setGone(R.id.play_icon,true)
        }
        if (item.is_top == 1) {
            val tv: TextView = holder.getView(R.id.title)
            val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.is_top_icon)
            val draw: Drawable = BitmapDrawable(context.resources, drawable)
            // Same bounds as the other news adapters: a 40 px icon spans from 8 to 52 vertically.
            draw.setBounds(0, drawable.height / 5, drawable.width, drawable.height + 12)

            val str = "  " + item.title
            val mImageSpan = CenterImageSpan(draw)
            val ss = SpannableStringBuilder(str)
            // Only index 0 of the two leading spaces carries the icon span.
            ss.setSpan(mImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        } else {
            holder.setText(R.id.title, item.title)
        }

    }
}
