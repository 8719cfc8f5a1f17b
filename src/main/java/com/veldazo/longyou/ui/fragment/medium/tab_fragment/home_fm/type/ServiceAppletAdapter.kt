/*
 * Binds service entries into a grid cell with an icon, a name and an optional corner badge. On the
 * home page the last cell is a fixed "more" entry instead of item data. Elsewhere each cell shows
 * its own logo and name. addRemoveIconType picks the corner badge for all cells alike.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class ServiceAppletAdapter(
    data: MutableList<PlateData>,
    private var addRemoveIconType :Int = 0,
    private var isHomePage : Boolean = true
):
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.service_rv_item, data){
    override fun convert(holder: BaseViewHolder, item: PlateData) {

        if (isHomePage){
            // On the home page the cell at the last position always shows the more icon and label,
            // whatever the item at that index holds.
            if (holder.layoutPosition == data.size-1){
                GlideUtils.loadImg(context, R.mipmap.service_more_icon, holder.getView(R.id.img))
                holder.setText(R.id.title,"更多")
            }else{
                GlideUtils.loadImg(context, item.logo, holder.getView(R.id.img))
                holder.setText(R.id.title,item.name)
            }
        }else{
            // An empty logo clears the image so a reused cell does not show the previous service's
            // icon.
            if (!ListUtils.isEmpty(item.logo)) {
                GlideUtils.loadImg(context, item.logo, holder.getView(R.id.img))
            } else {
                holder.setImageDrawable(R.id.img, null)
            }
            holder.setText(R.id.title,item.name)
        }

        // Type 1 shows the delete badge and type 2 the send badge; 0 or any other value hides it.
        when(addRemoveIconType){
            1 -> {
                holder.setGone(R.id.add_remove_icon,false)
                holder.setImageResource(R.id.add_remove_icon,R.mipmap.delete_select_binding_address)
            }
            2 -> {
                holder.setGone(R.id.add_remove_icon,false)
                holder.setImageResource(R.id.add_remove_icon,R.mipmap.send_message_icon)
            }
            else -> holder.setGone(R.id.add_remove_icon,true)
        }

    }
}
