/*
 * Binds each hot-search entry into the no-image news row layout. The title line carries a rank
 * counted from one, and the formatted heat goes in the content line below it.
 */
package com.veldazo.longyou.ui.activity.search.search_content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.HotSearchBean

/**
 * 热搜：排名与标题，下方为热度
 */
class HotSearchAdapter(data: MutableList<HotSearchBean>) :
    BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.home_rv_news_not_img_item, data) {
    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        // layoutPosition counts from zero, so the first row reads "1  " followed by its title,
        // with two spaces before the title.
        holder.setText(R.id.not_img_title, "${holder.layoutPosition + 1}  ${item.title}")
        holder.setText(R.id.not_img_content, item.hot_format)
    }
}
