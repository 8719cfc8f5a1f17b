/*
 * Binds each points-history entry to a list row. Its summary and timestamp fill two text fields.
 * The points cell shows the action sign joined to the amount, coloured by whether the action is
 * "+".
 */
package com.veldazo.longyou.ui.activity.my_integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.utils.ColorUtils

class IntegralAdapter(data: MutableList<IntegralTaskBean>) :
    BaseQuickAdapter<IntegralTaskBean, BaseViewHolder>(R.layout.integral_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: IntegralTaskBean) {
        holder.setText(R.id.integral_title, item.summary)
        holder.setText(R.id.integral_time, item.created_at)

        // Only the exact string "+" takes the first colour, and any other action takes the second.
        // For example, action "-" with points 5 shows "-5".
        if (item.action == "+") {
            holder.setTextColor(R.id.integral_num, ColorUtils.getColor(R.color.integral_item_color))
            holder.setText(R.id.integral_num, item.action + item.points)

        } else {
            holder.setTextColor(R.id.integral_num, ColorUtils.getColor(R.color.integral_move_color))
            holder.setText(R.id.integral_num, item.action + item.points)

        }
    }

}
