/*
 * Shows each string as the title of a service_rv_item row and keeps the row's add/remove icon
 * gone, so rows only display text.
 */
package com.veldazo.longyou.ui.fragment.service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R

class ServiceBottomAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.service_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title, item)
        holder.setGone(R.id.add_remove_icon, true)
    }
}
