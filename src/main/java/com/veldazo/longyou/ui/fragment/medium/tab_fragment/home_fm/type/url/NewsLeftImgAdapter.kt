/*
 * Binds PlateData items into news rows with the title on the left and a picture on the right. Each
 * convert call sets the title colour, nick, picture, play icon and title text on both branches, so
 * a recycled row carries none of them over. The one exception is time_tv, which is only written
 * when isShowDate is 1.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.text_tag.CenterImageSpan

class NewsLeftImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_left_item,data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // item.is_viewed 标记此消息是否已经查看过
        if (item.is_viewed){
            holder.setTextColor(R.id.left_item_title, ColorUtils.getColor(R.color.content_color))
        }else{
            holder.setTextColor(R.id.left_item_title, ColorUtils.getColor(R.color.text_color))
        }
        if (!ListUtils.isEmpty(item.lyh_vo)){
            holder.setText(R.id.user_nick,item.lyh_vo.name)
        }else{
            holder.setText(R.id.user_nick,"")
        }
        if (isShowDate == 1){
            holder.setText(R.id.time_tv,item.created_at)
        }
        if (!ListUtils.isEmpty(item.img_list)){
            GlideUtils.loadImg(context,item.img_list!![0].image,holder.getView(R.id.right_img))

        }else{
            holder.setImageDrawable(R.id.right_img,null)
        }
        // For video items the image load above is issued again. With no img_list, the url field
        // itself is loaded as the picture; otherwise the first image is loaded a second time.
        if (item.type == "video"){
            if (ListUtils.isEmpty(item.img_list))
                GlideUtils.loadImg(context,item.url,holder.getView(R.id.right_img))
            else GlideUtils.loadImg(context,item.img_list!![0].image,holder.getView(R.id.right_img))
            holder.setGone(R.id.play_icon,false)
        }else{
            holder.setGone(R.id.play_icon,true)
        }
        if (item.is_top == 1){
            val textview = holder.getView<TextView>(R.id.left_item_title)
            // The two leading spaces give the span a character to replace and keep a gap before
            // the title.
            val ss = SpannableStringBuilder("  "+item.title)
            val bitmap= BitmapFactory.decodeResource(context.resources,R.mipmap.is_top_icon)
            val drawable= BitmapDrawable(context.resources,bitmap)
            // These bounds shift the icon down and stretch it: a 60×40 bitmap gets top 8 and
            // bottom 52, so it is drawn 44 pixels tall.
            drawable.setBounds(0,bitmap.height/5,bitmap.width,bitmap.height+12)
            ss.setSpan(CenterImageSpan(drawable), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textview.text = ss
        }else{
            holder.setText(R.id.left_item_title,item.title)
        }
    }
}
