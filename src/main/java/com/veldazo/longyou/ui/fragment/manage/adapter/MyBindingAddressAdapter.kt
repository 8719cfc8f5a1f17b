/*
 * Lists MyVillageBean entries by village_name and highlights one row. Because thisPosition is
 * private, selectPosition is the only way to change the highlight, and it redraws every row so the
 * old highlight is cleared.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MyVillageBean

class MyBindingAddressAdapter(data : MutableList<MyVillageBean>) : BaseQuickAdapter<MyVillageBean, BaseViewHolder>(R.layout.manage_select_address_flexbox_rv_item,data){
    /**
     * Starts at -1, which no row position equals, so the list first appears with no row
     * highlighted.
     */
    private var thisPosition = -1

    override fun convert(holder: BaseViewHolder, item: MyVillageBean) {
        holder.setText(R.id.select_address_tv,item.village_name)
        // For example, with thisPosition 2, row 2 gets the highlighted background and rows 0, 1
        // and 3 get the plain one.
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
