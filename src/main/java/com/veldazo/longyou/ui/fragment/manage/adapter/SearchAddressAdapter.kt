/*
 * Shows Community labels with one highlighted row. selectPosition saves the index and triggers a
 * full rebind, during which convert checks each row's layoutPosition against thisPosition to pick
 * between two backgrounds.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Community

class SearchAddressAdapter(data : MutableList<Community>) : BaseQuickAdapter<Community, BaseViewHolder>(R.layout.manage_select_address_rv_item,data){
    /**
     * -1 means no selection, since no row has that position; assigning it without
     * notifyDataSetChanged leaves drawn rows unchanged until they are rebound.
     */
    var thisPosition = -1

    override fun convert(holder: BaseViewHolder, item: Community) {
        holder.setText(R.id.select_address_tv,item.label)
        // Every row sets one background or the other, so a reused view never keeps a stale
        // highlight.
        if (thisPosition == holder.layoutPosition){
            holder.setBackgroundResource(R.id.select_address_tv,R.drawable.manage_select_address_tv_bj_yes)
        }else{
            holder.setBackgroundResource(R.id.select_address_tv,R.drawable.manage_select_address_tv_bj)
        }
    }


    fun selectPosition(position: Int) {
        thisPosition = position
        notifyDataSetChanged()
    }
}
