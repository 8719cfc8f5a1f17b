/*
 * Binds one user-message row: each LyhUserMsgListBeanItem from the constructor's list fills the
 * name text view and has its img loaded into the avatar image view through
 * GlideUtils.loadUserHeadImg, and BaseQuickAdapter calls convert for each row it binds.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhUserMsgListBeanItem
import com.veldazo.longyou.utils.GlideUtils

class LongYouUserMsgFmAdapter(data: MutableList<LyhUserMsgListBeanItem>) :
    BaseQuickAdapter<LyhUserMsgListBeanItem, BaseViewHolder>(
        R.layout.long_you_user_msg_rv_item, data
    ) {
    override fun convert(holder: BaseViewHolder, item: LyhUserMsgListBeanItem) {
        holder.setText(R.id.long_you_msg_user_name, item.name)
        GlideUtils.loadUserHeadImg(
            context,
            item.img,
            holder.getView(R.id.long_you_msg_user_img)
        )
    }
}
