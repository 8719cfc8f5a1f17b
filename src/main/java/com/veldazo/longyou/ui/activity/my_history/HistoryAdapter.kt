/*
 * Binds CollectBeanItem records to history rows, using the nested article's title, author name,
 * creation time and first image. If ListUtils reports article as empty, only an error title is
 * set.
 */
package com.veldazo.longyou.ui.activity.my_history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.my_collect.CollectBeanItem
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class HistoryAdapter( data:MutableList<CollectBeanItem>)
    : BaseQuickAdapter<CollectBeanItem, BaseViewHolder>(R.layout.history_rv_item_view, data) {
    override fun convert(holder: BaseViewHolder, item: CollectBeanItem) {
        if (!ListUtils.isEmpty(item.article)) {
            holder.setText(R.id.left_item_title, item.article!!.title)
            // lyh_vo is nullable, and when it is absent the nickname view is left untouched.
            item.article!!.lyh_vo?.let { holder.setText(R.id.user_nick, it.name) }
            holder.setText(R.id.time_tv, item.article!!.created_at)
            // Only the first entry of img_list is shown, and an empty or null list loads nothing.
            if (item.article != null && !item.article!!.img_list.isNullOrEmpty()) {
                GlideUtils.loadImg(context, item.article!!.img_list?.get(0)?.image, holder.getView(R.id.right_img))
            }
        } else {
            holder.setText(R.id.left_item_title, "该条数据返回结构有误")
        }
    }

    /**
     * Every position after 0 is its own view type, so row 2 gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) super.getItemViewType(position) else position
    }
}
