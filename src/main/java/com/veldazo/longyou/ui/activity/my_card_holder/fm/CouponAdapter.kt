/*
 * Fills each coupon_rv_item row from a CardDataItem, showing the fee with a ¥ prefix, the title,
 * the use time and the status text. Rows whose status is "已过期" or "已使用" are dimmed to half
 * opacity.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.CardDataItem

class CouponAdapter(data: MutableList<CardDataItem>) :
    BaseQuickAdapter<CardDataItem, BaseViewHolder>(
        R.layout.coupon_rv_item, data
    ) {
    override fun convert(holder: BaseViewHolder, item: CardDataItem) {
        val coupon_bj = holder.getView<ConstraintLayout>(R.id.coupon_bj)

        holder.setText(R.id.money_tv, "¥" + item.fee)
        holder.setText(R.id.money_content, item.title)
        holder.setText(R.id.money_time, item.usetime)
        holder.setText(R.id.money_state, item.status)
        when (item.status) {
            "已过期" -> {
                coupon_bj.alpha = 0.5f
            }

            "已使用" -> {
                coupon_bj.alpha = 0.5f
            }

            else -> {
                coupon_bj.alpha = 1f
            }
        }
    }
}
