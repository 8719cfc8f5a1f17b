/*
 * Quick adapter that puts each string of its list, in list order, into the title of one
 * life_bottom_rv_item row.
 */
package com.veldazo.longyou.ui.fragment.find.tab_fm.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R

class LifeBottomRvAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.life_bottom_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.life_rv_title, item)
    }
}
