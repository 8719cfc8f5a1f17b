/*
 * Shows each SpecifySearchBean as a single text row built from its title in the
 * specify_search_rv_item layout.
 */
package com.veldazo.longyou.ui.activity.search.search_content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.SpecifySearchBean

class SpecifySearchAdapter(data: MutableList<SpecifySearchBean>) : BaseQuickAdapter<SpecifySearchBean, BaseViewHolder>(R.layout.specify_search_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: SpecifySearchBean) {
        holder.setText(R.id.search_tv, item.title)
    }
}
