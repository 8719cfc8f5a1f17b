/*
 * Binds label items to rows and highlights one selected row. convert compares each row's layout
 * position with thisPosition, showing the tip view on a white title for the match and hiding it on
 * the default background otherwise.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhLabelBeanItem
import com.veldazo.longyou.utils.ColorUtils

class RvAdapter(data: MutableList<LyhLabelBeanItem>) : BaseQuickAdapter<LyhLabelBeanItem,BaseViewHolder>(R.layout.long_you_user_rv_item,data) {

    // index of the currently highlighted label
    var thisPosition = 0
    override fun convert(holder: BaseViewHolder, item: LyhLabelBeanItem) {
        holder.setText(R.id.long_you_left_title,item.label_name)
        if (thisPosition == holder.layoutPosition){
            holder.setVisible(R.id.long_you_left_tip_view,true)
            holder.setBackgroundColor(R.id.long_you_left_title,ColorUtils.getColor(R.color.white))
        }else{
            holder.setVisible(R.id.long_you_left_tip_view,false)
            holder.setBackgroundColor(R.id.long_you_left_title,ColorUtils.getColor(R.color.long_you_fm_bj))
        }
    }

    fun selectPosition(position: Int){
        thisPosition = position
        // Rebinds all rows so the old highlight is cleared as well as the new one drawn; selecting
        // 3 after 0 rebinds both rows.
        notifyDataSetChanged()
    }
}
