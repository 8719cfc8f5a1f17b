/*
 * Binds FollowLyhBean items to follow rows. The top flag sets the topping label and marker, the
 * follow flag sets both button labels and the status colour, and img chooses the avatar or a
 * default image. Every flag writes a value in both branches, so a recycled view never keeps text
 * or visibility from an earlier item.
 */
package com.veldazo.longyou.ui.activity.my_follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class FollowAdapter(data: MutableList<FollowLyhBean>) :
    BaseQuickAdapter<FollowLyhBean, BaseViewHolder>(R.layout.follow_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: FollowLyhBean) {
        holder.setText(R.id.follow_rv_item_name, item.name)
        if (item.top) {
            holder.setText(R.id.topping_btn, "取消置顶")
        } else {
            holder.setText(R.id.topping_btn, "置顶")
        }

        if (item.follow) {
            holder.setText(R.id.item_follow_btn, "已关注")
            holder.setText(R.id.follow_btn, "取消关注")
            holder.setTextColor(
                R.id.item_follow_btn,
                ColorUtils.getColor(R.color.content_color)
            )
        } else {
            holder.setText(R.id.item_follow_btn, "关注")
            holder.setText(R.id.follow_btn, "关注")
            holder.setTextColor(R.id.item_follow_btn, ColorUtils.getColor(R.color.style_color))
        }

        // When ListUtils reports img as empty, the bundled default avatar is loaded instead, so
        // the image view is always reset.
        if (!ListUtils.isEmpty(item.img)) {
            GlideUtils.loadUserHeadImg(
                context,
                item.img,
                holder.getView(R.id.follow_rv_item_img)
            )
        } else {
            GlideUtils.loadUserHeadImg(
                context,
                R.mipmap.user_default_img,
                holder.getView(R.id.follow_rv_item_img)
            )
        }
        if (item.top) {
            holder.setGone(R.id.is_topping, false)
        } else {
            holder.setGone(R.id.is_topping, true)
        }
    }

    /**
     * Position 0 keeps the base view type, and every later position becomes its own type (row 3
     * gets type 3), so no two later rows share a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) super.getItemViewType(position) else position
    }
}
