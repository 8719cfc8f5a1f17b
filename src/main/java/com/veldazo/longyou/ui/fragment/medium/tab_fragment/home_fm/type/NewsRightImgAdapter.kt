/*
 * Binds news rows with the title on the left, an author name, an optional date and a thumbnail on
 * the right. The thumbnail comes from the first img_list entry and is cleared when there are none.
 * Video items reload from item.url in that case and show the play icon. The payload overload of
 * onBindViewHolder adds a partial refresh: a "setColor" payload recolours only the title, while an
 * empty payload list runs the full convert.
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
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.text_tag.CenterImageSpan

class NewsRightImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_news_left_right_item, data) {
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // Both branches set a colour, so a recycled row never keeps the previous row's title
        // colour.
        if (item.is_viewed) {
            holder.setTextColor(R.id.left_item_title, ColorUtils.getColor(R.color.content_color))
        } else {
            holder.setTextColor(R.id.left_item_title, ColorUtils.getColor(R.color.text_color))
        }

        // The author name is cleared when lyh_vo is empty.
        if (!ListUtils.isEmpty(item.lyh_vo)) {
            holder.setText(R.id.user_nick,item.lyh_vo.name)
        } else {
            // An empty string is written, not skipped, so a recycled row does not show the
            // previous row's name.
            holder.setText(R.id.user_nick,"")
        }
        if (isShowDate == 1) {
            holder.setText(R.id.time_tv, item.created_at)
        }

        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImg(
                context,
                item.img_list[0].image,
                holder.getView(R.id.right_img)
            )

        } else {
            // Clears the thumbnail so a recycled view does not keep the last row's image; a video
            // item with no images then loads its url just below.
            holder.setImageDrawable(R.id.right_img, null)
        }
        if(item.type=="video"){
            // For video items with images, the first image is loaded into right_img a second time.
            if(ListUtils.isEmpty(item.img_list)){
                GlideUtils.loadImg(
                    context,
                    item.url,
                    holder.getView(R.id.right_img)
                )

            }else{
                GlideUtils.loadImg(
                    context,
                    item.img_list[0].image,
                    holder.getView(R.id.right_img)
                )

            }

            // The play icon is shown only for type "video".
            holder.setGone(R.id.play_icon,false)
        } else {
            holder.setGone(R.id.play_icon,true)
        }
        if (item.is_top == 1) {
            val tv: TextView = holder.getView(R.id.left_item_title)
            val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.is_top_icon)
            val draw: Drawable = BitmapDrawable(context.resources, drawable)
            // A 40 px icon gets vertical bounds 8 to 52, as in the other news adapters.
            draw.setBounds(0, drawable.height / 5, drawable.width, drawable.height + 12)

            val str = "  " + item.title
            val mImageSpan = CenterImageSpan(draw)
            val ss = SpannableStringBuilder(str)
            ss.setSpan(mImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        } else {
            // A plain title leaves no icon span behind on a recycled view.
            holder.setText(R.id.left_item_title,  item.title)
        }

    }

    /**
     * Handles partial updates such as notifyItemChanged(position, "setColor"). An empty payload
     * list delegates to the two-argument onBindViewHolder, which runs convert. Otherwise only
     * payloads[0] is checked. The red set here lasts until the next full bind, when convert
     * recolours the title from is_viewed. Exceptions thrown while binding are swallowed.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                val tv: TextView = holder.getView(R.id.left_item_title)
                // == on Any calls equals, so any String payload equal to "setColor" matches; every
                // other payload leaves the view untouched.
                if (payloads[0] == "setColor") {
                    tv.setTextColor(ColorUtils.getColor(R.color.test_red_color))
                }
            }
        } catch (e: java.lang.Exception) {
            // partial refresh failures are ignored
        }

    }
}
