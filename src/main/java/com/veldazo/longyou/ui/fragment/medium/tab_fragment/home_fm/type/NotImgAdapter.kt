/*
 * Shows news rows that have no picture, with updated_at as the secondary text and the title as the
 * main text. A pinned item gets a top badge drawn inline at the start of its title through an
 * image span.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.view_utils.text_tag.CenterImageSpan

class NotImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_not_img_item, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.not_img_content, item.updated_at)

        // 是否置顶
        if (item.is_top == 1){
            val tvMessage: TextView = holder.getView(R.id.not_img_title)
            // The first of the two leading spaces is replaced on screen by the badge span, and the
            // second leaves a gap before the title.
            val string = "  ${item.title}"
            val ss = SpannableStringBuilder(string)

            val imageID: Int = R.mipmap.is_top_icon
            // 图片处理
            val bitmap = BitmapFactory.decodeResource(context.resources, imageID) //从资源取图片
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The bounds move the badge down by a fifth of its height and add 12 px at the bottom:
            // a 60 px tall bitmap gets top 12 and bottom 72, so it is drawn 60 px tall but lower.
            drawable.setBounds(0, bitmap.height / 5, bitmap.width, bitmap.height + 12) //图片大小控制
            val imageSpan = CenterImageSpan(drawable)
            // The span covers only index 0, the first space, so the title text is left as it is.
            ss.setSpan(imageSpan, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMessage.text = ss
        } else {
            holder.setText(R.id.not_img_title, item.title )
        }

    }

}
