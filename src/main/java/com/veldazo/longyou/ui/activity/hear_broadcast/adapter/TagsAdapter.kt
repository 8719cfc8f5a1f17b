/*
 * Shows tags as rows of broadcast_tags_item_view: BaseQuickAdapter calls convert for each bound
 * row, and only the tag's label is written, into the tag_title text view.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.TagsBeanItem

class TagsAdapter(data: MutableList<TagsBeanItem>) :
    BaseQuickAdapter<TagsBeanItem, BaseViewHolder>(
        R.layout.broadcast_tags_item_view,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: TagsBeanItem) {
        holder.setText(R.id.tag_title, item.label)
    }
}
