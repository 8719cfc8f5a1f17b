/*
 * Binds each string to a follow_rv_item row and gives every row the same fixed status text. When
 * updateStyle is true, each row's topping marker is hidden and its button gets a plain background,
 * the content colour and no compound drawables.
 */
package com.veldazo.longyou.ui.activity.my_fensi

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils

class FenSiAdapter(data: MutableList<String>, private var updateStyle : Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.follow_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val fenSiBtn = holder.getView<TextView>(R.id.not_reading_content_tv)
        if (updateStyle) {
            holder.setGone(R.id.is_topping, true)
            fenSiBtn.setBackgroundResource(R.drawable.follow_item_bottom_tag_not_style)
            fenSiBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
            // Passing four nulls removes the left, top, right and bottom drawables.
            fenSiBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        holder.setText(R.id.follow_rv_item_name, item)
        holder.setText(R.id.item_follow_btn, "关注状态")
    }
}
