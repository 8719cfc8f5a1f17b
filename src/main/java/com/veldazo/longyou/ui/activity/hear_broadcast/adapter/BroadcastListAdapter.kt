/*
 * Binds broadcast items into rows of broadcast_list_item_view: BaseQuickAdapter inflates a row per
 * item and calls convert, which loads the cover through GlideUtils as a rounded image into img and
 * fills the title, channel and intro text views.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.utils.GlideUtils

class BroadcastListAdapter(data: MutableList<HearBroadcastBeanItem>) :
    BaseQuickAdapter<HearBroadcastBeanItem, BaseViewHolder>(
        R.layout.broadcast_list_item_view,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: HearBroadcastBeanItem) {
        GlideUtils.loadImgRounded(
            context,
            item.cover,
            holder.getView<ImageView>(R.id.img),
            4.0f
        )
        holder.setText(R.id.title, "${item.title}")
        // The channel and the intro are each shown after a fixed text label prefix rather than as
        // bare values.
        holder.setText(R.id.from, "频道:" + item.frequency)
        holder.setText(R.id.content, "简介:" + item.intro)
    }
}
