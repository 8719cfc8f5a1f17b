/*
 * Binds Serve items to rows: the title text, an icon loaded through GlideUtils into img, and a
 * background color on bj taken from background_color.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Serve
import com.veldazo.longyou.utils.GlideUtils

class ManageServiceAdapter(data : MutableList<Serve>) : BaseQuickAdapter<Serve, BaseViewHolder>(R.layout.manage_service_view_rv_item,data) {
    override fun convert(holder: BaseViewHolder, item: Serve) {
        holder.setText(R.id.title,item.title)
        GlideUtils.loadImg(context,item.icon,holder.getView(R.id.img))
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other text.
        holder.setBackgroundColor(R.id.bj, Color.parseColor(item.background_color.toString()))
    }
}
