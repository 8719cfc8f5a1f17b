/*
 * Binds news rows that show a title and a three-column image grid. The grid is a nested
 * RecyclerView that gets a new ThreeImgListAdapter on each bind. The imgData and adapter fields
 * hold only the most recently bound row. Pinned items (is_top == 1) get an icon span in front of
 * the title.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter.ThreeImgListAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.text_tag.CenterImageSpan

import java.util.ArrayList

class NewsBottomThreeImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_news_bottom_three_img_item, data) {
    private var imgData: MutableList<Img> =ArrayList<Img>()
    private lateinit var adapter: ThreeImgListAdapter
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // Uses created_at, not release_date as the live adapters do.
        if (isShowDate == 1) {
            holder.setText(R.id.time_tv, item.created_at)
        }
        if (item.is_viewed) {
            holder.setTextColor(R.id.title, ColorUtils.getColor(R.color.content_color))
        } else {
            holder.setTextColor(R.id.title, ColorUtils.getColor(R.color.text_color))
        }
        // The grid is built only when img_list is non-empty. Its contents come from a new list
        // copied from img_list.
        if (!ListUtils.isEmpty(item.img_list)) {
            // The copy means the inner adapter does not share the item's own list.
            imgData = ArrayList<Img>(item.img_list)
            val imgRv: RecyclerView = holder.getView(R.id.rv)
            imgRv.layoutManager = GridLayoutManager(context, 3)
            adapter = ThreeImgListAdapter(imgData)
            imgRv.adapter = adapter
            // Set after the adapter, and makes the inner grid ignore scroll and fling input.
            imgRv.setLayoutFrozen(true)
        }
        if (item.is_top == 1) {
            val tv: TextView = holder.getView(R.id.title)
            val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.is_top_icon)
            val draw: Drawable = BitmapDrawable(context.resources, drawable)
            // For a 40 px tall icon the bounds run from top 8 (40 / 5) to bottom 52 (40 + 12),
            // keeping the bitmap's width.
            draw.setBounds(0, drawable.height / 5, drawable.width, drawable.height + 12)

            // Two leading spaces: the span covers only index 0, so the first space is drawn as the
            // icon and the second separates it from the title. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // added at either edge outside the span.
            val str = "  " + item.title
            val mImageSpan = CenterImageSpan(draw)
            val ss = SpannableStringBuilder(str)
            ss.setSpan(mImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        } else {
            holder.setText(R.id.title, item.title)
        }

    }
}
