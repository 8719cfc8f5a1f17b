/*
 * Shows services as logo-and-name tiles and handles drag reordering and swipe removal through
 * ItemTouchHelperAdapter callbacks. isRegular, fixed at construction, picks the badge: in regular
 * mode every tile gets the remove icon; otherwise common entries get none and others get
 * send_message_icon.
 */
package com.veldazo.longyou.ui.activity.service_app_ed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.adapter_move_help.ItemTouchHelperAdapter
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import java.util.Collections

// 工具栏被激活/已激活应用adapter
class ServiceEdAdapter(data: MutableList<PlateData>, private var isRegular: Boolean = false) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.service_rv_item, data), ItemTouchHelperAdapter {

    override fun convert(holder: BaseViewHolder, item: PlateData) {
        GlideUtils.loadImg(context, item.logo, holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.title, item.name)
        if (isRegular) {
            holder.setGone(R.id.add_remove_icon, false)
            holder.setImageResource(R.id.add_remove_icon, R.mipmap.remove_service_ed_icon)
        } else {
            if (item.is_common) {// 已激活应用的公共模块
                holder.setGone(R.id.add_remove_icon, true)
            } else {// 其他应用
                holder.setGone(R.id.add_remove_icon, false)
                holder.setImageResource(R.id.add_remove_icon, R.mipmap.send_message_icon)
            }
        }
    }

    /**
     * Swaps the two entries in the backing list before notifying, so data and display stay in
     * step; returning true accepts the move.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * The entry is removed from the list first so the position given to notifyItemRemoved matches
     * the data already changed.
     */
    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Full rebind for changes that the move and remove notifications do not cover.
     */
    override fun onRefresh() {
        notifyDataSetChanged()
    }


}
