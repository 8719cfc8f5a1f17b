/*
 * Fills each order row with its number, status, rounded thumbnail, title, fee and quantity,
 * putting a label before the number, ¥ before the fee and x before the quantity.
 */
package com.veldazo.longyou.ui.activity.my_order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.OrderDataItem
import com.veldazo.longyou.utils.GlideUtils

class MyOrderAdapter(data: MutableList<OrderDataItem>):
    BaseQuickAdapter<OrderDataItem, BaseViewHolder>(R.layout.order_rv_item_view,data) {
    override fun convert(holder: BaseViewHolder, item: OrderDataItem) {
        holder.setText(R.id.order_num_ber,"单号:" + item.orderid)
        holder.setText(R.id.order_state,item.status.toString())
        // The thumbnail's corners are rounded with a radius of 10.
        GlideUtils.loadImgRounded(context,item.thumb,holder.getView(R.id.order_img),10f)
        holder.setText(R.id.order_title,item.title.toString())
        holder.setText(R.id.order_money,"¥" + item.fee)
        holder.setText(R.id.order_all_num,"x"+item.num)
    }
}
