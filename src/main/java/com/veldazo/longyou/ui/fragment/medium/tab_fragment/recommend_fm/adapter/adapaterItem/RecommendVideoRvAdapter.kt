/*
 * BaseQuickAdapter inflates the row layout for each string in the passed list and calls convert to
 * fill it in.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R

/**
 * 推荐视频横向列表：每项显示其标题
 */
class RecommendVideoRvAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_rv_news_video_item_list_item, data) {
    /**
     * Runs each time a row is bound or rebound, with that row's string.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.video_item_title, item)
    }
}
