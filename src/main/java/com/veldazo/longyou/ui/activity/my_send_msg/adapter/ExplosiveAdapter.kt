/*
 * Binds each ExplosiveBean to an explosive_rv_item row. The anonymity flag picks the title text
 * and icon, while content, type and time are copied as given.
 */
package com.veldazo.longyou.ui.activity.my_send_msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.ExplosiveBean

class ExplosiveAdapter (data:MutableList<ExplosiveBean>):
    BaseQuickAdapter<ExplosiveBean, BaseViewHolder>(R.layout.explosive_rv_item,data){

    override fun convert(holder: BaseViewHolder, item: ExplosiveBean) {
        // Both branches set the title and the icon, so a recycled row never keeps the label or
        // icon of an item it showed earlier.
        if (item.anonymity){
            holder.setText(R.id.title_tv,"匿名爆料")
            holder.setImageResource(R.id.icon,R.mipmap.explosive_icon1)
        }else{
            holder.setText(R.id.title_tv,"实名爆料")
            holder.setImageResource(R.id.icon,R.mipmap.explosive_icon2)
        }
        holder.setText(R.id.content_tv,item.context)
        holder.setText(R.id.from_tv,item.type)
        holder.setText(R.id.time_tv,item.created_at)
    }
}
