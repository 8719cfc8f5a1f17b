/*
 * Shows Community labels in a list where one selected row gets a highlighted background. convert
 * compares each holder's layoutPosition with thisPosition, and selectPosition changes thisPosition
 * and then redraws the whole list so the highlight moves.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Community

@Suppress("JoinDeclarationAndAssignment")
class DialogSelectAddressAdapter(data : MutableList<Community>) :
    BaseQuickAdapter<Community, BaseViewHolder>(R.layout.manage_select_address_rv_item,data){
   /**
    * Set to -1 in the init block below, an index no row has, so nothing is highlighted until a
    * selection is made.
    */
   var thisPosition : Int
    init {
        thisPosition= -1
    }

    override fun convert(holder: BaseViewHolder, item: Community) {
        holder.setText(R.id.select_address_tv,item.label)
        // For example, after selectPosition(3), only the row at layout position 3 matches and gets
        // manage_select_address_tv_bj_yes.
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
