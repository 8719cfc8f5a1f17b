/*
 * Fills a sign-in progress row with the day's points shown as "+N" and its date. The icon and the
 * date colour switch on signed_in, and the qian_dao_lin view is hidden on the last row only.
 */
package com.veldazo.longyou.ui.fragment.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Progres
import com.veldazo.longyou.utils.ColorUtils

class QianDaoAdapter(data: MutableList<Progres>) :
    BaseQuickAdapter<Progres, BaseViewHolder>(R.layout.qian_dao_rv_item, data){
    override fun convert(holder: BaseViewHolder, item: Progres) {
        holder.setText(R.id.qian_dao_day,"+${item.point}")
        holder.setText(R.id.qian_dao_num,"${item.date}")
        // Both branches set the visibility because rows are recycled, and without the else a row
        // once used as the last would keep qian_dao_lin hidden. With 7 entries, only position 6
        // hides it.
        if (data.size-1==holder.layoutPosition){
            holder.setGone(R.id.qian_dao_lin,true)
        }else{
            holder.setGone(R.id.qian_dao_lin,false)
        }

        // The icon and the colour are likewise set in both branches so a recycled row never keeps
        // the other state.
        if (item.signed_in){
            holder.setImageResource(R.id.qian_dao_icon,R.mipmap.qian_dao_icon_h)
            holder.setTextColor(R.id.qian_dao_num,ColorUtils.getColor(R.color.qian_dao_num_color_h))
        }else{
            holder.setImageResource(R.id.qian_dao_icon,R.mipmap.qian_dao_icon_n)
            holder.setTextColor(R.id.qian_dao_num,ColorUtils.getColor(R.color.qian_dao_num_color_n))

        }
    }
}
